/*
 * Checks adding contexts, reading them by id and by name, removing them, and refusing a context
 * with no name.
 */
package api

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.Json
import play.api.test.Helpers._

class ContextLDTest extends ApiTest {
  private val reverse = new ref.ReverseContextLD()

  @Test def addGetByIdAndByNameAndRemove(): Unit = inApp {
    val geo = Json.obj("lat" -> "http://schema.org/latitude")
    val first = id(run(reverse.addContext(), json(Json.obj("contextName" -> "first", "contextDefinition" -> Json.obj()))))
    val second = id(run(reverse.addContext(), json(Json.obj("contextName" -> "geo-ctx", "contextDefinition" -> geo))))
    assertEquals("first", (contentAsJson(run(reverse.getContextById(first))) \ "contextName").as[String])
    // By name, only the definition comes back, wrapped under @context.
    assertEquals(Json.obj("@context" -> geo), contentAsJson(run(reverse.getContextByName("geo-ctx"))))
    assertEquals(OK, status(run(reverse.removeById(second))))
    assertEquals(NOT_FOUND, status(run(reverse.getContextById(second))))
    // After removal the context is gone both by id and by name.
    assertEquals(NOT_FOUND, status(run(reverse.getContextByName("geo-ctx"))))
  }

  @Test def missingNameIsRefused(): Unit = inApp {
    // A missing contextName still gives 400 when the definition is present.
    assertEquals(BAD_REQUEST, status(run(reverse.addContext(), json(Json.obj("contextDefinition" -> Json.obj())))))
  }
}
