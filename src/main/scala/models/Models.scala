package models

import play.api.libs.json._

/** The id of everything the service keeps, and of the resources that the paths name. */
case class UUID(stringify: String) {
  override def toString = stringify
}

object UUID {
  def generate(): UUID = UUID(java.util.UUID.randomUUID.toString)
  implicit val writes: Writes[UUID] = Writes(id => JsString(id.stringify))
}

case class Comment(id: UUID, resourceId: UUID, text: String)

case class ContextLD(id: UUID, contextName: String, contextDefinition: JsValue)

/** A folder of a dataset; parent is None at the dataset's top. */
case class Folder(id: UUID, datasetId: UUID, parent: Option[UUID], name: String, files: List[UUID])

/** One end of a relation: a resource id and its type ("file", "dataset", ...). */
case class Node(id: String, resourceType: String)

case class Relation(id: UUID, source: Node, target: Node)

/** An uploaded file: a thumbnail, a 3D geometry or texture, or a zoom tile. */
case class Upload(id: UUID, filename: String, contentType: String, bytes: Array[Byte])

case class VocabularyTerm(id: UUID, key: String, units: String, default_value: String, description: String)

case class Vocabulary(id: UUID, name: String, description: String, author: UUID, isPublic: Boolean,
  spaces: List[UUID], terms: List[UUID])

case class Profile(institution: String, projects: List[String])

object Formats {
  implicit val contextWrites = Json.writes[ContextLD]
  implicit val folderWrites = Json.writes[Folder]
  implicit val nodeFormat = Json.format[Node]
  implicit val relationWrites = Json.writes[Relation]
  implicit val termWrites = Json.writes[VocabularyTerm]
  implicit val uploadWrites = Writes[Upload](u =>
    Json.obj("id" -> u.id, "filename" -> u.filename, "contentType" -> u.contentType, "length" -> u.bytes.length))
}
