package api

import java.util.Base64
import scala.concurrent.{Await, Future}
import scala.concurrent.duration._
import play.api.http.Writeable
import play.api.libs.json.JsValue
import play.api.mvc.{EssentialAction, HandlerRef, Result}
import play.api.test._
import play.api.test.Helpers._

/** Calls actions through the first commit's reverse routers, inside a started application. */
trait ApiTest {
  /** Sends a body as it is, under the request's own Content-Type. */
  implicit val raw: Writeable[String] = Writeable(_.getBytes("UTF-8"), None)

  def inApp[T](block: => T): T = running(FakeApplication())(block)

  def run[T](ref: HandlerRef[_], request: FakeRequest[T] = FakeRequest())(implicit writeable: Writeable[T]) =
    Await.ready(call(ref.handler.asInstanceOf[EssentialAction], request), 10.seconds)

  def post = FakeRequest(POST, "/")

  def json(body: JsValue) = post.withJsonBody(body)

  def signedIn(user: String) = AUTHORIZATION -> ("Basic " + Base64.getEncoder.encodeToString(s"$user:any".getBytes))

  def multipart(part: String) = post.withHeaders(CONTENT_TYPE -> "multipart/form-data; boundary=XyZ")
    .withBody(s"--XyZ\r\n$part\r\n--XyZ--\r\n")

  def id(result: Future[Result]) = models.UUID((contentAsJson(result) \ "id").as[String])
}
