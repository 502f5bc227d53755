/*
 * Uploads, lists and removes thumbnails; the listing gives id, filename, content type and byte
 * length, not the bytes.
 */
package api

import play.api.libs.json.Json
import play.api.mvc.Action
import models.Formats._
import models.UUID
import services.Store

class Thumbnails extends ApiController {
  def uploadThumbnail() = upload(Store.thumbnails)

  def list() = Action {
    Ok(Json.toJson(Store.thumbnails.values.toList))
  }

  def removeThumbnail(id: UUID) = removeOrNotFound(Store.thumbnails, id, "thumbnail")
}
