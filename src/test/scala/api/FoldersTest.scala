/*
 * Checks folder creation, file moves, renaming and deletion, and that folders of another dataset
 * are treated as missing. Each test uses fresh dataset ids, so data left in the shared store does
 * not show.
 */
package api

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsObject, JsValue, Json}
import play.api.test.Helpers._
import models.UUID

class FoldersTest extends ApiTest {
  private val reverse = new ref.ReverseFolders()
  private val file = UUID("file-1")
  private def create(dataset: UUID, body: JsObject) = run(reverse.createFolder(dataset), json(body))

  /**
   * Maps each folder name of the dataset to its file ids.
   */
  private def listed(dataset: UUID) = contentAsJson(run(reverse.getAllFoldersByDatasetId(dataset))).as[List[JsValue]]
    .map(f => (f \ "name").as[String] -> (f \ "files").as[List[String]]).toMap

  @Test def createMoveRenameDelete(): Unit = inApp {
    val dataset = UUID.generate()
    val top = id(create(dataset, Json.obj("name" -> "top")))
    val sub = id(create(dataset, Json.obj("name" -> "sub", "parentId" -> top)))
    run(reverse.moveFileBetweenFolders(dataset, top, file))
    assertEquals(Map("top" -> List("file-1"), "sub" -> Nil), listed(dataset))
    // Moving into sub takes the file out of top, since a file sits in one folder of a dataset.
    run(reverse.moveFileBetweenFolders(dataset, sub, file))
    assertEquals(Map("top" -> Nil, "sub" -> List("file-1")), listed(dataset))
    run(reverse.moveFileToDataset(dataset, sub, file))
    run(reverse.updateFolderName(dataset, sub), json(Json.obj("name" -> "renamed")))
    assertEquals(Map("top" -> Nil, "renamed" -> Nil), listed(dataset))
    // Deleting top also deletes sub, its child, which leaves the dataset with no folders.
    run(reverse.deleteFolder(dataset, top))
    assertEquals(Map(), listed(dataset))
  }

  @Test def movesKeepToTheirDataset(): Unit = inApp {
    val dataset = UUID.generate()
    val other = id(create(UUID.generate(), Json.obj("name" -> "elsewhere")))
    val here = id(create(dataset, Json.obj("name" -> "here")))
    assertEquals(NOT_FOUND, status(run(reverse.moveFileBetweenFolders(dataset, other, file))))
    assertEquals(NOT_FOUND, status(run(reverse.moveFileToDataset(dataset, other, file))))
    // here exists but does not hold the file, so the answer is 400 rather than 404.
    assertEquals(BAD_REQUEST, status(run(reverse.moveFileToDataset(dataset, here, file))))
    // A parent from another dataset is refused as not found.
    assertEquals(NOT_FOUND, status(create(dataset, Json.obj("name" -> "x", "parentId" -> other))))
    assertEquals(BAD_REQUEST, status(create(dataset, Json.obj())))
  }
}
