/*
 * Stores named JSON-LD context definitions and serves them by id, as stored, or by name, wrapped
 * as a context document.
 */
package api

import play.api.libs.json.{JsObject, Json}
import play.api.mvc.Action
import models.Formats._
import models.UUID
import services.Store

class ContextLD extends ApiController {
  def addContext() = Action { request =>
    // The definition must be a JSON object; a string or array here leaves it None and the request
    // answers 400.
    val definition = request.body.asJson.flatMap(json => (json \ "contextDefinition").asOpt[JsObject])
    (jsonField(request, "contextName"), definition) match {
      case (Some(name), Some(definition)) =>
        val context = models.ContextLD(UUID.generate(), name, definition)
        Store.contexts(context.id) = context
        Ok(Json.obj("id" -> context.id))
      case _ => badRequest("contextName and contextDefinition are required")
    }
  }

  def getContextById(id: UUID) = getOrNotFound(Store.contexts, id, "context")

  /** The JSON-LD context document, for JSON-LD documents to point at. */
  def getContextByName(name: String) = Action {
    // Names are not kept unique; with several contexts of one name, whichever the map yields first
    // is served.
    Store.contexts.values.find(_.contextName == name)
      .map(context => Ok(Json.obj("@context" -> context.contextDefinition))).getOrElse(notFound("context"))
  }

  def removeById(id: UUID) = removeOrNotFound(Store.contexts, id, "context")
}
