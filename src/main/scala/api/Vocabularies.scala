/*
 * Creates, reads and changes vocabularies, each of which holds the ids of terms stored separately
 * in the shared term table. Creation needs a signed-in user, who becomes the author. Responses go
 * through toJson, which replaces the term ids by the stored terms.
 */
package api

import play.api.libs.json._
import play.api.mvc.{Action, AnyContent, Request}
import models.Formats._
import models.{UUID, Vocabulary, VocabularyTerm}
import services.{SignIn, Store, User}

class Vocabularies extends ApiController {
  /**
   * Term ids with no stored term are dropped from the answer rather than failing it.
   */
  private def toJson(vocabulary: Vocabulary) = Json.obj("id" -> vocabulary.id, "name" -> vocabulary.name,
    "description" -> vocabulary.description, "author" -> vocabulary.author, "isPublic" -> vocabulary.isPublic,
    "spaces" -> vocabulary.spaces, "terms" -> vocabulary.terms.flatMap(Store.terms.get))

  private def answer(vocabularies: Iterable[Vocabulary]) = Ok(JsArray(vocabularies.toList.map(toJson)))

  /** The terms of a JSON body, kept in the store; None when the body gives none. */
  private def keepTerms(json: JsValue): Option[List[UUID]] = (json \ "terms").asOpt[List[JsObject]].map(_.map { term =>
    // A missing or non-string field becomes an empty string.
    def field(key: String) = (term \ key).asOpt[String].getOrElse("")
    keep(VocabularyTerm(UUID.generate(), field("key"), field("units"), field("default_value"), field("description")))
  })

  private def keep(term: VocabularyTerm) = {
    Store.terms(term.id) = term
    term.id
  }

  /**
   * terms is by-name, so terms are only generated and stored once the name has passed the
   * non-empty check.
   */
  private def create(user: User, name: Option[String], description: String, isPublic: Boolean, terms: => List[UUID]) =
    name.filter(_.nonEmpty).map { name =>
      val vocabulary = Vocabulary(UUID.generate(), name, description, user.id, isPublic, Nil, terms)
      Store.vocabularies(vocabulary.id) = vocabulary
      Ok(toJson(vocabulary))
    }.getOrElse(badRequest("name is required"))

  def createVocabularyFromJson(isPublic: Boolean) = SignIn.signedIn { (user, request) =>
    val json = request.body.asJson.getOrElse(JsNull)
    create(user, jsonField(request, "name"), (json \ "description").asOpt[String].getOrElse(""), isPublic,
      keepTerms(json).getOrElse(Nil))
  }

  /** Form fields name, description, isPublic and keys (term keys, comma-separated). */
  def createVocabularyFromForm() = SignIn.signedIn { (user, request) =>
    // Only the first value of each field is used.
    val form = request.body.asFormUrlEncoded.getOrElse(Map.empty).mapValues(_.headOption.getOrElse(""))
    // isPublic is true only for the exact value true; keys such as "a, b,,c" give terms a, b and
    // c, each with empty units, default value and description.
    create(user, form.get("name"), form.getOrElse("description", ""), form.get("isPublic") == Some("true"),
      form.getOrElse("keys", "").split(',').map(_.trim).filter(_.nonEmpty).toList.map(key => keep(VocabularyTerm(UUID.generate(), key, "", "", ""))))
  }

  def get(vocab_id: UUID) = Action {
    Store.vocabularies.get(vocab_id).map(vocabulary => Ok(toJson(vocabulary))).getOrElse(notFound("vocabulary"))
  }

  def getByName(name: String) = Action {
    answer(Store.vocabularies.values.filter(_.name == name))
  }

  def getByNameAndAuthor(name: String) = SignIn.signedIn { (user, _) =>
    // Only the signed-in user's own vocabularies of that name.
    answer(Store.vocabularies.values.filter(v => v.name == name && v.author == user.id))
  }

  def getByAuthor() = SignIn.signedIn { (user, _) =>
    answer(Store.vocabularies.values.filter(_.author == user.id))
  }

  def getPublicVocabularies() = Action {
    answer(Store.vocabularies.values.filter(_.isPublic))
  }

  def list() = Action {
    answer(Store.vocabularies.values)
  }

  /**
   * Reads, changes and writes back the vocabulary; an unknown id answers 404 without calling
   * change.
   */
  private def update(vocab_id: UUID)(change: (Vocabulary, Request[AnyContent]) => Vocabulary) = Action { request =>
    Store.vocabularies.get(vocab_id).map { vocabulary =>
      val changed = change(vocabulary, request)
      Store.vocabularies(vocab_id) = changed
      Ok(toJson(changed))
    }.getOrElse(notFound("vocabulary"))
  }

  /** The name, description and terms that the JSON body gives replace the vocabulary's. */
  def editVocabulary(vocab_id: UUID) = update(vocab_id) { (vocabulary, request) =>
    val json = request.body.asJson.getOrElse(JsNull)
    val terms = keepTerms(json)
    // When the body has a terms array, even an empty one, the old terms are deleted from the store
    // and replaced; without it they stay.
    if (terms.isDefined) vocabulary.terms.foreach(Store.terms.remove)
    vocabulary.copy(name = jsonField(request, "name").getOrElse(vocabulary.name),
      description = (json \ "description").asOpt[String].getOrElse(vocabulary.description),
      terms = terms.getOrElse(vocabulary.terms))
  }

  def addToSpace(vocab_id: UUID, space_id: UUID) = update(vocab_id) { (vocabulary, _) =>
    // distinct keeps a space listed once when it is added twice.
    vocabulary.copy(spaces = (vocabulary.spaces :+ space_id).distinct)
  }

  def removeFromSpace(vocab_id: UUID, space_id: UUID) = update(vocab_id) { (vocabulary, _) =>
    vocabulary.copy(spaces = vocabulary.spaces.filterNot(_ == space_id))
  }
}
