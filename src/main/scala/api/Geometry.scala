/*
 * Keeps the first file of a multipart upload among the geometries.
 */
package api

import services.Store

class Geometry extends ApiController {
  def uploadGeometry() = upload(Store.geometries)
}
