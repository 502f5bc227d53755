/*
 * Posts one multipart file part to each upload route and checks what is kept: the geometry,
 * texture and tile stores record the filename, the thumbnail list reports type and length, and a
 * thumbnail can be removed only once. A form whose only part is not named File is refused with
 * 400.
 */
package api

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.JsValue
import play.api.test.Helpers._

class UploadsTest extends ApiTest {
  /**
   * The body after the blank line is 16 characters, the length the thumbnail list must report; it
   * is not an image, so only the filename and declared type are checked.
   */
  private val png = "Content-Disposition: form-data; name=\"File\"; filename=\"some.png\"\r\nContent-Type: image/png\r\n\r\nnot really a png"

  @Test def eachUploadKeepsTheFile(): Unit = inApp {
    val thumbnails = new ref.ReverseThumbnails()
    for ((upload, kept) <- Seq(new ref.ReverseGeometry().uploadGeometry() -> services.Store.geometries,
      new ref.ReverseThreeDTexture().uploadTexture() -> services.Store.textures, new ref.ReverseZoomIt().uploadTile() -> services.Store.tiles))
      assertEquals("some.png", kept(id(run(upload, multipart(png)))).filename)
    val thumbnail = id(run(thumbnails.uploadThumbnail(), multipart(png))).stringify
    val listed = contentAsJson(run(thumbnails.list())).as[List[JsValue]].find(t => (t \ "id").as[String] == thumbnail).get
    assertEquals(("image/png", 16), ((listed \ "contentType").as[String], (listed \ "length").as[Int]))
    assertEquals(OK, status(run(thumbnails.removeThumbnail(models.UUID(thumbnail)))))
    // The second removal gives 404, so the first one took the thumbnail out.
    assertEquals(NOT_FOUND, status(run(thumbnails.removeThumbnail(models.UUID(thumbnail)))))
  }

  @Test def uploadWithoutFileIsRefused(): Unit = inApp {
    assertEquals(BAD_REQUEST, status(run(new ref.ReverseZoomIt().uploadTile(), multipart("Content-Disposition: form-data; name=\"note\"\r\n\r\ntext"))))
  }
}
