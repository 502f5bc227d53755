/*
 * Checks the comment lifecycle through the actions; the store is shared across tests, so counts
 * are compared with a before value read from the status endpoint.
 */
package api

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.Json
import play.api.test.Helpers._
import models.UUID

class CommentsTest extends ApiTest {
  private val reverse = new ref.ReverseComments()
  private def comments = (contentAsJson(run(new ref.ReverseStatus().status())) \ "comments").as[Int]

  @Test def commentEditAndRemove(): Unit = inApp {
    val before = comments
    val first = id(run(reverse.comment(UUID("dataset-1")), json(Json.obj("text" -> "first"))))
    // A comment on a comment: its target is the first comment's id.
    val reply = id(run(reverse.comment(first), json(Json.obj("text" -> "a reply"))))
    assertEquals(before + 2, comments)
    assertEquals(OK, status(run(reverse.editComment(first), json(Json.obj("text" -> "edited")))))
    assertEquals("edited", services.Store.comments(first).text)
    assertEquals(OK, status(run(reverse.removeComment(reply))))
    assertEquals(before + 1, comments)
    // Removing again, or editing the removed reply, must answer 404.
    assertEquals(NOT_FOUND, status(run(reverse.removeComment(reply))))
    assertEquals(NOT_FOUND, status(run(reverse.editComment(reply), json(Json.obj("text" -> "x")))))
  }

  @Test def emptyTextIsRefused(): Unit = inApp {
    val before = comments
    // An empty text is refused and stores nothing.
    assertEquals(BAD_REQUEST, status(run(reverse.comment(UUID("dataset-1")), json(Json.obj("text" -> "")))))
    assertEquals(before, comments)
  }
}
