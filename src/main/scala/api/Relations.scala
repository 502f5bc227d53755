/*
 * Stores directed relations between typed resource ids, and lists, fetches, deletes and queries
 * them.
 */
package api

import play.api.libs.json.Json
import play.api.mvc.Action
import models.Formats._
import models.{Node, Relation, UUID}
import services.Store

class Relations extends ApiController {
  def list() = Action {
    Ok(Json.toJson(Store.relations.values.toList))
  }

  def get(id: UUID) = getOrNotFound(Store.relations, id, "relation")

  def add() = Action { request =>
    // Both ends must parse as nodes with id and resourceType; zip yields nothing when either is
    // missing, which gives 400.
    val ends = request.body.asJson.flatMap(json => (json \ "source").asOpt[Node].zip((json \ "target").asOpt[Node]).headOption)
    ends.map { case (source, target) =>
      val relation = Relation(UUID.generate(), source, target)
      Store.relations(relation.id) = relation
      Ok(Json.obj("id" -> relation.id))
    }.getOrElse(badRequest("source and target are required"))
  }

  def delete(id: UUID) = removeOrNotFound(Store.relations, id, "relation")

  /** The ids of the targets of targetType related from that source. */
  def findTargets(sourceId: String, sourceType: String, targetType: String) = Action {
    Ok(Json.toJson(Store.relations.values.toList.collect {
      // Backquoted names match the parameters' values exactly; only the target id is bound anew.
      case Relation(_, Node(`sourceId`, `sourceType`), Node(targetId, `targetType`)) => targetId
    }))
  }
}
