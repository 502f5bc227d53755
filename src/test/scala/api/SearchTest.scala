/*
 * Checks the text search across the four kinds, the nearest-first order of the multimedia index,
 * and SPARQL over relations.
 */
package api

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsValue, Json}
import play.api.test.FakeApplication
import play.api.test.Helpers._
import models.UUID

class SearchTest extends ApiTest {
  private val reverse = new ref.ReverseSearch()
  private def sparql(query: String) = run(reverse.querySPARQL(), post.withFormUrlEncodedBody("query" -> query))

  @Test def textSearchFindsEachKind(): Unit = inApp {
    // A word unique to this run keeps earlier data from matching.
    val word = "Word" + System.nanoTime
    run(new ref.ReverseComments().comment(UUID("r")), json(Json.obj("text" -> s"a comment with $word")))
    run(new ref.ReverseFolders().createFolder(UUID("d")), json(Json.obj("name" -> s"folder $word")))
    // The vocabulary is named v, so it can only match through its description.
    run(new ref.ReverseVocabularies().createVocabularyFromJson(false),
      json(Json.obj("name" -> "v", "description" -> s"about $word")).withHeaders(signedIn("ann")))
    run(new ref.ReverseContextLD().addContext(), json(Json.obj("contextName" -> s"$word-context", "contextDefinition" -> Json.obj())))
    // The word is searched in lower case while stored with a capital, which tests the
    // case-insensitive match.
    val hits = contentAsJson(run(reverse.search(word.toLowerCase))).as[List[JsValue]]
    assertEquals(List("comment", "context", "folder", "vocabulary"), hits.map(h => (h \ "resourceType").as[String]).sorted)
    assertEquals(BAD_REQUEST, status(run(reverse.search(""))))
  }

  @Test def multimediaSearchListsTheOthersNearestFirst(): Unit =
    // Runs in an application whose multimedia.features setting names a test file; s1's neighbours
    // must come sorted by distance.
    running(FakeApplication(additionalConfiguration = Map("multimedia.features" -> "src/test/resources/features.json"))) {
      val nearest = contentAsJson(run(reverse.searchMultimediaIndex(UUID("s1")))).as[List[JsValue]]
      assertEquals(List("s3" -> 1.0, "s4" -> 2.0, "s2" -> 5.0), nearest.map(n => (n \ "section_id").as[String] -> (n \ "distance").as[Double]))
      // A section id not in the index gives 404.
      assertEquals(NOT_FOUND, status(run(reverse.searchMultimediaIndex(UUID("unknown")))))
    }

  @Test def sparqlSelectsTheRelatedTargets(): Unit = inApp {
    val source = UUID.generate().stringify
    for (target <- Seq("d1", "d2")) run(new ref.ReverseRelations().add(), json(Json.obj(
      "source" -> Json.obj("id" -> source, "resourceType" -> "file"), "target" -> Json.obj("id" -> target, "resourceType" -> "dataset"))))
    // Relations are stored as urn:type:id resources, so the source is named in that form.
    val results = contentAsJson(sparql(s"SELECT ?t WHERE { <urn:file:$source> <${Search.RelatesTo}> ?t }"))
    assertEquals(Set("urn:dataset:d1", "urn:dataset:d2"), (results \ "results" \ "bindings" \\ "value").map(_.as[String]).toSet)
    // A query that does not parse, and a request with no query field, both give 400.
    assertEquals(BAD_REQUEST, status(sparql("SELEC nothing")))
    assertEquals(BAD_REQUEST, status(run(reverse.querySPARQL(), post)))
  }
}
