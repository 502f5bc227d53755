// STAND-IN for the sign-in service, which this program does not rebuild. It takes the user name
// from the request's HTTP Basic credentials, checks no password, and gives each name a stable
// models.UUID the first time it is seen.
package services

import java.nio.charset.StandardCharsets.UTF_8
import java.util.Base64
import scala.collection.concurrent.TrieMap
import play.api.libs.json.Json
import play.api.mvc._
import models.UUID

case class User(id: UUID, name: String)

object SignIn extends Controller {
  private val ids = TrieMap[String, UUID]()

  def user(request: RequestHeader): Option[User] =
    request.headers.get(AUTHORIZATION).filter(_.startsWith("Basic ")).map { header =>
      new String(Base64.getDecoder.decode(header.drop(6).trim), UTF_8).takeWhile(_ != ':')
    }.filter(_.nonEmpty).map(name => User(ids.getOrElseUpdate(name, UUID.generate()), name))

  def name(id: UUID): Option[String] = ids.collectFirst { case (name, `id`) => name }

  /** An action for a signed-in user; without one it asks for Basic credentials. */
  def signedIn(block: (User, Request[AnyContent]) => Result): Action[AnyContent] = Action { request =>
    user(request).map(block(_, request)).getOrElse(
      Unauthorized(Json.obj("status" -> "Not signed in")).withHeaders(WWW_AUTHENTICATE -> "Basic realm=\"sign in\""))
  }
}
