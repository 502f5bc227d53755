/*
 * Builds Play handler references for the folder actions of the api.Folders controller, each
 * pairing a call on the controller instance with a route description: HTTP verb, controller and
 * method names, parameter classes and a path pattern placed after Routes.prefix. Each method takes
 * the running application's global settings, or play.api.DefaultGlobal when no application is
 * running, and asks it for the controller instance. Each `<[^/]+>` segment matches one or more
 * characters other than a slash.
 */
import models.UUID

package api.ref {

  /**
   * Holds no state, so its methods can be called in any order.
   */
  class ReverseFolders {

    
    /**
     * With a prefix of "/", the pattern is
     * "/api/datasets/$parentDatasetId<[^/]+>/deleteFolder/$folderId<[^/]+>", matched with DELETE.
     */
    def deleteFolder(parentDatasetId:UUID, folderId:UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).deleteFolder(parentDatasetId, folderId), play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Folders", "deleteFolder", Seq(classOf[UUID], classOf[UUID]), "DELETE", """""", Routes.prefix + """api/datasets/$parentDatasetId<[^/]+>/deleteFolder/$folderId<[^/]+>""")
    )
  
    
    /**
     * The only GET route here; its one id segment comes before "/folders".
     */
    def getAllFoldersByDatasetId(datasetId:UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).getAllFoldersByDatasetId(datasetId), play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Folders", "getAllFoldersByDatasetId", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/datasets/$datasetId<[^/]+>/folders""")
    )
  
    
    /**
     * Uses PUT, with the folder id after "updateName".
     */
    def updateFolderName(parentDatasetId:UUID, folderId:UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).updateFolderName(parentDatasetId, folderId), play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Folders", "updateFolderName", Seq(classOf[UUID], classOf[UUID]), "PUT", """""", Routes.prefix + """api/datasets/$parentDatasetId<[^/]+>/updateName/$folderId<[^/]+>""")
    )
  
    
    /**
     * A POST whose path holds only the parent dataset id, before "newFolder".
     */
    def createFolder(parentDatasetId:UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).createFolder(parentDatasetId), play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Folders", "createFolder", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """api/datasets/$parentDatasetId<[^/]+>/newFolder""")
    )
  
    
    /**
     * The second id is the folder the file leaves, placed after "moveToDataset".
     */
    def moveFileToDataset(datasetId:UUID, fromFolder:UUID, fileId:UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).moveFileToDataset(datasetId, fromFolder, fileId), play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Folders", "moveFileToDataset", Seq(classOf[UUID], classOf[UUID], classOf[UUID]), "POST", """""", Routes.prefix + """api/datasets/$datasetId<[^/]+>/moveToDataset/$fromFolder<[^/]+>/$fileId<[^/]+>""")
    )
  
    
    /**
     * Same shape as moveFileToDataset, but the second id is the target folder and the segment is
     * "moveFile".
     */
    def moveFileBetweenFolders(datasetId:UUID, toFolder:UUID, fileId:UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).moveFileBetweenFolders(datasetId, toFolder, fileId), play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Folders", "moveFileBetweenFolders", Seq(classOf[UUID], classOf[UUID], classOf[UUID]), "POST", """""", Routes.prefix + """api/datasets/$datasetId<[^/]+>/moveFile/$toFolder<[^/]+>/$fileId<[^/]+>""")
    )
  
  }

}
