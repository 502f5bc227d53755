/*
 * Lists all stored vocabulary terms, or answers one by id, with 404 when it is unknown.
 */
package api

import play.api.libs.json.Json
import play.api.mvc.Action
import models.Formats._
import models.UUID
import services.Store

class VocabularyTerms extends ApiController {
  def list() = Action {
    Ok(Json.toJson(Store.terms.values.toList))
  }

  def get(id: UUID) = getOrNotFound(Store.terms, id, "term")
}
