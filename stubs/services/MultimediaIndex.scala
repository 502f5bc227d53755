// STAND-IN for the multimedia feature extractors, which run outside this program. It loads, at
// first use, the feature vectors of the JSON file that the setting multimedia.features names:
// [{"section_id": "...", "features": [numbers]}, ...]. Without the setting the index is empty.
package services

import java.nio.file.{Files, Paths}
import play.api.Play
import play.api.libs.json.{JsObject, Json}

object MultimediaIndex {
  lazy val features: Map[String, Seq[Double]] =
    Play.current.configuration.getString("multimedia.features").map { path =>
      Json.parse(Files.readAllBytes(Paths.get(path))).as[List[JsObject]]
        .map(section => (section \ "section_id").as[String] -> (section \ "features").as[Seq[Double]]).toMap
    }.getOrElse(Map.empty)
}
