/*
 * Checks adding, finding, fetching, listing and deleting relations, and that the search path
 * reaches findTargets through the router.
 */
package api

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.Json
import play.api.test.FakeRequest
import play.api.test.Helpers._

class RelationsTest extends ApiTest {
  private val reverse = new ref.ReverseRelations()
  /**
   * JUnit makes a new instance per test, so each test relates from its own random source id.
   */
  private val source = models.UUID.generate().stringify

  private def relate(target: String, targetType: String) = id(run(reverse.add(), json(Json.obj(
    "source" -> Json.obj("id" -> source, "resourceType" -> "file"), "target" -> Json.obj("id" -> target, "resourceType" -> targetType)))))

  @Test def addFindGetAndDelete(): Unit = inApp {
    val toDataset = relate("d1", "dataset")
    relate("f2", "file")
    relate("d2", "dataset")
    // Of the three targets only the two datasets match; f2 is a file.
    assertEquals(Set("d1", "d2"), contentAsJson(run(reverse.findTargets(source, "file", "dataset"))).as[Set[String]])
    assertEquals("d1", (contentAsJson(run(reverse.get(toDataset))) \ "target" \ "id").as[String])
    // The list holds every relation in the store, so only those from this source are counted.
    assertEquals(3, (contentAsJson(run(reverse.list())) \\ "source").count(s => (s \ "id").as[String] == source))
    run(reverse.delete(toDataset))
    assertEquals(NOT_FOUND, status(run(reverse.get(toDataset))))
    // A source without a target is refused.
    assertEquals(BAD_REQUEST, status(run(reverse.add(), json(Json.obj("source" -> Json.obj("id" -> source, "resourceType" -> "file"))))))
  }

  @Test def searchIsRoutedBeforeGet(): Unit = inApp {
    relate("d9", "dataset")
    val found = route(FakeRequest(GET, s"/api/relations/search?sourceId=$source&sourceType=file&targetType=dataset")).get
    assertEquals(List("d9"), contentAsJson(found).as[List[String]])
  }
}
