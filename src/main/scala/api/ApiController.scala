package api

import java.nio.file.Files
import scala.collection.concurrent.TrieMap
import play.api.libs.json._
import play.api.mvc._
import models.{UUID, Upload}

/** What the api controllers share. */
trait ApiController extends Controller {
  def success = Ok(Json.obj("status" -> "success"))
  def notFound(what: String) = NotFound(Json.obj("status" -> s"$what not found"))
  def badRequest(message: String) = BadRequest(Json.obj("status" -> message))

  /** Answers the value kept at id in that table, or 404 naming what it is. */
  def getOrNotFound[T: Writes](table: TrieMap[UUID, T], id: UUID, what: String) = Action {
    table.get(id).map(value => Ok(Json.toJson(value))).getOrElse(notFound(what))
  }

  def removeOrNotFound(table: TrieMap[UUID, _], id: UUID, what: String) = Action {
    table.remove(id).map(_ => success).getOrElse(notFound(what))
  }

  /** The non-empty string at that key of the request's JSON body. */
  def jsonField(request: Request[AnyContent], key: String): Option[String] =
    request.body.asJson.flatMap(json => (json \ key).asOpt[String]).filter(_.nonEmpty)

  /** Keeps the first file part of a multipart/form-data body in that table. */
  def upload(table: TrieMap[UUID, Upload]) = Action(parse.multipartFormData) { request =>
    request.body.files.headOption.map { part =>
      val kept = Upload(UUID.generate(), part.filename, part.contentType.getOrElse("application/octet-stream"),
        Files.readAllBytes(part.ref.file.toPath))
      table(kept.id) = kept
      Ok(Json.obj("id" -> kept.id))
    }.getOrElse(badRequest("no file in the request"))
  }

  /** Adds a name to that set once; answers all the names. */
  def addName(names: TrieMap[String, Unit], name: String) = Action {
    if (name.isEmpty) badRequest("the name is empty")
    else {
      names(name) = ()
      Ok(Json.toJson(names.keys.toList.sorted))
    }
  }
}
