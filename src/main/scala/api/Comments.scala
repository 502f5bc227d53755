/*
 * Creates, edits and removes comments in the shared store; the target id is stored without being
 * checked, so a comment may answer another comment.
 */
package api

import play.api.libs.json.Json
import play.api.mvc.Action
import models.{Comment, UUID}
import services.Store

class Comments extends ApiController {
  /** Comments on the resource or comment id. */
  def comment(id: UUID) = Action { request =>
    jsonField(request, "text").map { text =>
      val comment = Comment(UUID.generate(), id, text)
      Store.comments(comment.id) = comment
      Ok(Json.obj("id" -> comment.id))
    }.getOrElse(badRequest("text is required"))
  }

  def editComment(id: UUID) = Action { request =>
    (Store.comments.get(id), jsonField(request, "text")) match {
      // The comment is checked before the text, so an unknown id with no text answers 404.
      case (None, _) => notFound("comment")
      case (_, None) => badRequest("text is required")
      case (Some(comment), Some(text)) =>
        Store.comments(id) = comment.copy(text = text)
        success
    }
  }

  def removeComment(id: UUID) = removeOrNotFound(Store.comments, id, "comment")
}
