/*
 * Keeps the first file of a multipart upload among the zoom tiles.
 */
package api

import services.Store

class ZoomIt extends ApiController {
  def uploadTile() = upload(Store.tiles)
}
