/*
 * Builds handler references for the thumbnail actions on api.Thumbnails. The controller is looked
 * up through the running application's global settings, or through DefaultGlobal. Each HandlerDef
 * joins the routes prefix to its own path and verb.
 */
import Routes.{prefix => _prefix}
import play.core.Router._

import play.api.mvc._

import models.UUID

package api.ref {

  class ReverseThumbnails {
  

  
    /**
     * This shares the api/thumbnails base with list. The DELETE verb and the extra id segment keep
     * the two apart.
     */
    def removeThumbnail(id:UUID): HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Thumbnails]).removeThumbnail(id), 
        HandlerDef(this.getClass.getClassLoader, "", "api.Thumbnails", "removeThumbnail", Seq(classOf[UUID]), "DELETE", """""", _prefix + """api/thumbnails/$id<[^/]+>"""))
    }
  

  
    /**
     * An empty Seq() records that the action takes no parameters.
     */
    def list(): HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Thumbnails]).list(), 
        HandlerDef(this.getClass.getClassLoader, "", "api.Thumbnails", "list", Seq(), "GET", """""", _prefix + """api/thumbnails"""))
    }
  

  
    /**
     * Uploads go to api/fileThumbnail, outside api/thumbnails. The banner text becomes the
     * description.
     */
    def uploadThumbnail(): HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Thumbnails]).uploadThumbnail(), 
        HandlerDef(this.getClass.getClassLoader, "", "api.Thumbnails", "uploadThumbnail", Seq(), "POST", """ ----------------------------------------------------------------------
 THUMBNAILS ENDPOINT
 ----------------------------------------------------------------------""", _prefix + """api/fileThumbnail"""))
    }
  

  }

}
