/*
 * Keeps the first file of a multipart upload among the textures.
 */
package api

import services.Store

class ThreeDTexture extends ApiController {
  def uploadTexture() = upload(Store.textures)
}
