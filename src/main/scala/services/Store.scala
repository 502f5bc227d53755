/*
 * Holds all service data in process-wide concurrent maps, so it is shared by every request and
 * lost on restart.
 */
package services

import scala.collection.concurrent.TrieMap
import models._

/** What the service keeps, in memory; controllers are made anew for each request. */
object Store {
  val comments = TrieMap[UUID, Comment]()
  val contexts = TrieMap[UUID, ContextLD]()
  val folders = TrieMap[UUID, Folder]()
  val relations = TrieMap[UUID, Relation]()
  val thumbnails, geometries, textures, tiles = TrieMap[UUID, Upload]()
  val vocabularies = TrieMap[UUID, Vocabulary]()
  val terms = TrieMap[UUID, VocabularyTerm]()
  /**
   * Names are kept as keys with Unit values, so adding one twice keeps it once.
   */
  val institutions, projects = TrieMap[String, Unit]()
  val profiles = TrieMap[UUID, Profile]()

  /**
   * mapValues gives a view, so each count is the size at the moment it is read.
   */
  def counts: Map[String, Int] = Map("comments" -> comments, "contexts" -> contexts, "folders" -> folders,
    "relations" -> relations, "thumbnails" -> thumbnails, "geometries" -> geometries, "textures" -> textures,
    "tiles" -> tiles, "vocabularies" -> vocabularies, "terms" -> terms, "institutions" -> institutions,
    "projects" -> projects, "profiles" -> profiles).mapValues(_.size)
}
