/*
 * Answers three kinds of search: a case-insensitive substring search over comments, folders,
 * vocabularies and contexts, a nearest-neighbour search in the multimedia feature index, and
 * SPARQL over the stored relations.
 */
package api

import java.io.ByteArrayOutputStream
import scala.util.Try
import org.apache.jena.query.{QueryExecution, QueryFactory, ResultSetFormatter}
import org.apache.jena.rdf.model.ModelFactory
import play.api.libs.json.Json
import play.api.mvc.Action
import models.UUID
import services.{MultimediaIndex, Store}

class Search extends ApiController {
  /** What the service keeps whose text holds the query, case aside. */
  def search(query: String) = Action {
    if (query.isEmpty) badRequest("the query is empty")
    else {
      val wanted = query.toLowerCase
      // Each candidate carries the texts to match in order, so a vocabulary is reported by its
      // name when both name and description match.
      val candidates = Store.comments.values.map(c => (c.id, "comment", Seq(c.text))) ++
        Store.folders.values.map(f => (f.id, "folder", Seq(f.name))) ++
        Store.vocabularies.values.map(v => (v.id, "vocabulary", Seq(v.name, v.description))) ++
        Store.contexts.values.map(c => (c.id, "context", Seq(c.contextName)))
      Ok(Json.toJson(candidates.toList.flatMap { case (id, kind, texts) =>
        // At most one hit per resource; its name field is the first text that matched.
        texts.find(_.toLowerCase.contains(wanted)).map(text => Json.obj("id" -> id, "resourceType" -> kind, "name" -> text))
      }))
    }
  }

  /** The other sections of the multimedia index, nearest to section_id first. */
  def searchMultimediaIndex(section_id: UUID) = Action {
    val index = MultimediaIndex.features
    index.get(section_id.stringify).map { features =>
      // The distance is Euclidean over paired features, and zip stops at the shorter vector; the
      // queried section is removed first, so it never lists itself.
      val distances = (index - section_id.stringify).mapValues(other =>
        math.sqrt(features.zip(other).map { case (a, b) => (a - b) * (a - b) }.sum)).toList.sortBy(_._2)
      Ok(Json.toJson(distances.map { case (id, distance) => Json.obj("section_id" -> id, "distance" -> distance) }))
    }.getOrElse(notFound("section"))
  }

  /** Runs the SPARQL query of the form field query over the stored relations. */
  def querySPARQL() = Action { request =>
    // A fresh model is built from all relations on each call, so the query sees the store as it is
    // now.
    val model = ModelFactory.createDefaultModel()
    val relatesTo = model.createProperty(Search.RelatesTo)
    Store.relations.values.foreach { r =>
      model.add(model.createResource(s"urn:${r.source.resourceType}:${r.source.id}"), relatesTo,
        model.createResource(s"urn:${r.target.resourceType}:${r.target.id}"))
    }
    val results = request.body.asFormUrlEncoded.flatMap(_.get("query")).flatMap(_.headOption).flatMap { text =>
      Try {
        val execution = QueryExecution.model(model).query(QueryFactory.create(text)).build()
        val out = new ByteArrayOutputStream
        try {
          // ASK answers a boolean and anything else runs as SELECT; a query of another form, or
          // one that fails to parse, throws inside Try and ends as 400.
          if (execution.getQuery.isAskType) ResultSetFormatter.outputAsJSON(out, execution.execAsk())
          else ResultSetFormatter.outputAsJSON(out, execution.execSelect())
        } finally execution.close()
        out.toByteArray
      }.toOption
    }
    results.map(json => Ok(json).as(JSON)).getOrElse(badRequest("no SELECT or ASK query in the form field query"))
  }
}

object Search {
  /** The predicate of each relation's triple. */
  val RelatesTo = "urn:relation:relatesTo"
}
