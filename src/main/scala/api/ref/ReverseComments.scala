/*
 * Builds handler references for the comment actions. Each one pairs a call on the api.Comments
 * controller with a HandlerDef that records the controller name, method name, parameter types,
 * HTTP verb, description text and path pattern. The controller is taken from the running
 * application's global settings, or from DefaultGlobal when no application is running.
 */
import Routes.{prefix => _prefix}
import play.core.Router._

import play.api.mvc._

import models.UUID

package api.ref {

  class ReverseComments {
  

  
    /**
     * The path ends in /editComment, which keeps this POST apart from the bare comment path;
     * $id<[^/]+> matches exactly one path segment.
     */
    def editComment(id:UUID): HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Comments]).editComment(id), 
        HandlerDef(this.getClass.getClassLoader, "", "api.Comments", "editComment", Seq(classOf[UUID]), "POST", """""", _prefix + """api/comment/$id<[^/]+>/editComment"""))
    }
  

  
    /**
     * The banner text is passed as the HandlerDef description.
     */
    def comment(id:UUID): HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Comments]).comment(id), 
        HandlerDef(this.getClass.getClassLoader, "", "api.Comments", "comment", Seq(classOf[UUID]), "POST", """ ----------------------------------------------------------------------
 COMMENTS ENDPOINT
 ----------------------------------------------------------------------""", _prefix + """api/comment/$id<[^/]+>"""))
    }
  

  
    /**
     * An id containing a slash cannot match this DELETE path.
     */
    def removeComment(id:UUID): HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Comments]).removeComment(id), 
        HandlerDef(this.getClass.getClassLoader, "", "api.Comments", "removeComment", Seq(classOf[UUID]), "DELETE", """""", _prefix + """api/comment/$id<[^/]+>/removeComment"""))
    }
  

  }

}
