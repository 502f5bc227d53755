/*
 * Keeps each dataset's folder tree, and which file ids each folder holds, in the shared store.
 * Folders are looked up through folder, which also checks the dataset, so an id from another
 * dataset acts as missing. Moving a file rewrites folders' file lists, and removing a folder
 * removes its whole subtree.
 */
package api

import play.api.libs.json.Json
import play.api.mvc.Action
import models.Formats._
import models.{Folder, UUID}
import services.Store

/** Folders of a dataset; the dataset and its files are kept elsewhere and known here by id. */
class Folders extends ApiController {
  /**
   * None when the folder is unknown or belongs to a different dataset; every action below relies
   * on this check.
   */
  private def folder(datasetId: UUID, folderId: UUID) = Store.folders.get(folderId).filter(_.datasetId == datasetId)

  /**
   * Writes the stored entry from the given snapshot, so the folder passed in must be current.
   */
  private def withoutFile(folder: Folder, fileId: UUID) = Store.folders(folder.id) = folder.copy(files = folder.files.filterNot(_ == fileId))

  def createFolder(parentDatasetId: UUID) = Action { request =>
    val parent = request.body.asJson.flatMap(json => (json \ "parentId").asOpt[String]).map(UUID(_))
    jsonField(request, "name") match {
      case None => badRequest("name is required")
      // The name is checked first; a parentId naming no folder of this dataset then gives 404.
      case Some(_) if parent.exists(folder(parentDatasetId, _).isEmpty) => notFound("parent folder")
      case Some(name) =>
        val created = Folder(UUID.generate(), parentDatasetId, parent, name, Nil)
        Store.folders(created.id) = created
        Ok(Json.toJson(created))
    }
  }

  def getAllFoldersByDatasetId(datasetId: UUID) = Action {
    Ok(Json.toJson(Store.folders.values.filter(_.datasetId == datasetId).toList))
  }

  def updateFolderName(parentDatasetId: UUID, folderId: UUID) = Action { request =>
    (folder(parentDatasetId, folderId), jsonField(request, "name")) match {
      case (None, _) => notFound("folder")
      case (_, None) => badRequest("name is required")
      case (Some(found), Some(name)) =>
        Store.folders(folderId) = found.copy(name = name)
        success
    }
  }

  /** Deletes the folder and the folders inside it. */
  def deleteFolder(parentDatasetId: UUID, folderId: UUID) = Action {
    def delete(id: UUID): Unit = {
      Store.folders.remove(id)
      // Children are found by their parent field after the parent is removed; the recursion
      // reaches every depth.
      Store.folders.values.filter(_.parent == Some(id)).foreach(child => delete(child.id))
    }
    folder(parentDatasetId, folderId).map { _ => delete(folderId); success }.getOrElse(notFound("folder"))
  }

  /** Puts the file in toFolder and in no other folder of the dataset. */
  def moveFileBetweenFolders(datasetId: UUID, toFolder: UUID, fileId: UUID) = Action {
    folder(datasetId, toFolder).map { _ =>
      // Takes the file out of every folder of the dataset, the target included, before appending,
      // so moving it where it already is still leaves one copy.
      Store.folders.values.filter(f => f.datasetId == datasetId && f.files.contains(fileId)).foreach(withoutFile(_, fileId))
      // Read again here, since the removal above may have rewritten the target.
      val target = Store.folders(toFolder)
      Store.folders(toFolder) = target.copy(files = target.files :+ fileId)
      success
    }.getOrElse(notFound("folder"))
  }

  /** Takes the file out of fromFolder, back to the dataset's top. */
  def moveFileToDataset(datasetId: UUID, fromFolder: UUID, fileId: UUID) = Action {
    folder(datasetId, fromFolder) match {
      case None => notFound("folder")
      case Some(from) if !from.files.contains(fileId) => badRequest("the file is not in that folder")
      case Some(from) =>
        withoutFile(from, fileId)
        success
    }
  }
}
