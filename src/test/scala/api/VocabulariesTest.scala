/*
 * Drives the vocabulary and term routes through one scenario: ann creates a vocabulary from JSON
 * and ben a non-public one from a form, both with the same name. The scenario then checks the
 * list, public, author and name queries, an edit, space membership and term lookups. Further tests
 * cover a missing name or user and the routing of the list paths.
 */
package api

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsValue, Json}
import play.api.test.FakeRequest
import play.api.test.Helpers._
import models.UUID

class VocabulariesTest extends ApiTest {
  private val reverse = new ref.ReverseVocabularies()
  private val terms = new ref.ReverseVocabularyTerms()
  private def as(user: String) = FakeRequest().withHeaders(signedIn(user))
  /**
   * Reads the JSON array as a set of ids, so order is ignored when comparing.
   */
  private def ids(result: scala.concurrent.Future[play.api.mvc.Result]) =
    contentAsJson(result).as[List[JsValue]].map(v => UUID((v \ "id").as[String])).toSet
  /**
   * Uses \\ to collect every key under terms in array order, for example List("a", "b") for ben's
   * form.
   */
  private def keys(vocabulary: JsValue) = (vocabulary \ "terms" \\ "key").map(_.as[String])

  @Test def createListEditSpacesAndTerms(): Unit = inApp {
    // The nanoTime suffix makes the name unique per run, so the name queries match only these two
    // vocabularies.
    val name = "units-" + System.nanoTime
    val ann = id(run(reverse.createVocabularyFromJson(true), json(Json.obj("name" -> name, "description" -> "d",
      "terms" -> Json.arr(Json.obj("key" -> "length", "units" -> "m")))).withHeaders(signedIn("ann"))))
    val ben = id(run(reverse.createVocabularyFromForm(), post.withHeaders(signedIn("ben"))
      .withFormUrlEncodedBody("name" -> name, "isPublic" -> "false", "keys" -> "a, b")))
    assertEquals(List("a", "b"), keys(contentAsJson(run(reverse.get(ben)))))
    // Intersecting with the two ids ignores vocabularies left in the store by other tests.
    assertEquals(Set(ann, ben), ids(run(reverse.list())) & Set(ann, ben))
    assertEquals(Set(ann), ids(run(reverse.getPublicVocabularies())) & Set(ann, ben))
    assertEquals(Set(ben), ids(run(reverse.getByAuthor(), as("ben"))))
    assertEquals(Set(ann), ids(run(reverse.getByNameAndAuthor(name), as("ann"))))
    assertEquals(Set(ann, ben), ids(run(reverse.getByName(name))))
    // The edit body has no description, so d is kept while the name and terms are replaced.
    val edited = contentAsJson(run(reverse.editVocabulary(ann), json(Json.obj("name" -> "renamed", "terms" -> Json.arr(Json.obj("key" -> "k"))))))
    assertEquals(("renamed", "d", List("k")), ((edited \ "name").as[String], (edited \ "description").as[String], keys(edited)))
    run(reverse.addToSpace(ann, UUID("s1")))
    run(reverse.addToSpace(ann, UUID("s2")))
    assertEquals(List("s2"), (contentAsJson(run(reverse.removeFromSpace(ann, UUID("s1")))) \ "spaces").as[List[String]])
    val term = (edited \ "terms")(0)
    assertEquals(term, contentAsJson(run(terms.get(UUID((term \ "id").as[String])))))
    assertTrue(contentAsJson(run(terms.list())).as[List[JsValue]].contains(term))
    assertEquals(NOT_FOUND, status(run(reverse.get(UUID("unknown")))))
  }

  @Test def nameAndUserAreRequired(): Unit = inApp {
    assertEquals(BAD_REQUEST, status(run(reverse.createVocabularyFromJson(true), json(Json.obj()).withHeaders(signedIn("ann")))))
    val anonymous = run(reverse.createVocabularyFromForm(), post.withFormUrlEncodedBody("name" -> "n"))
    // Without Basic credentials the form route answers 401 with a sign-in challenge.
    assertEquals((UNAUTHORIZED, Some("Basic realm=\"sign in\"")), (status(anonymous), header(WWW_AUTHENTICATE, anonymous)))
    assertFalse(services.Store.vocabularies.values.exists(_.name == "n"))
  }

  /**
   * A 200 on each list path shows the request reaches the list action and is not taken as an id
   * lookup.
   */
  @Test def listsAreRoutedBeforeIds(): Unit = inApp {
    for (path <- Seq("/api/vocabterms/list", "/api/vocabularies/list")) assertEquals(OK, status(route(FakeRequest(GET, path)).get))
  }
}
