package api

import play.api.Play
import play.api.libs.json.Json
import play.api.mvc.Action
import services.Store

class Status extends ApiController {
  def version() = Action {
    Ok(Json.obj("version" -> Play.current.configuration.getString("api.version")))
  }

  /** How many of each kind the service holds now. */
  def status() = Action {
    Ok(Json.toJson(Store.counts))
  }
}
