package api

import org.junit.Assert._
import org.junit.Test
import play.api.test.Helpers._

/** api/status's counts are checked where comments are added and removed. */
class StatusTest extends ApiTest {
  @Test def versionIsTheConfiguredOne(): Unit = inApp {
    assertEquals("1.0.0", (contentAsJson(run(new ref.ReverseStatus().version())) \ "version").as[String])
  }
}
