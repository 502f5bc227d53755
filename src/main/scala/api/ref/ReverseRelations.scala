/*
 * Builds reverse handler references for the relations API: each method pairs a call on the
 * api.Relations controller with a HandlerDef naming that controller, the action, its parameter
 * types, the HTTP verb and the path pattern under the router prefix. The controller instance comes
 * from the running application's global settings, or from DefaultGlobal when no application is
 * running. The methods share no state and may be called in any order.
 */
import play.core.Router.HandlerDef

import Routes.{ prefix => _prefix }

import models.UUID

package api.ref {

  class ReverseRelations() {

    /**
     * Delete and get share one path pattern, where the id segment matches one or more characters
     * other than a slash, so only the verb tells them apart.
     */
    def delete(id:UUID): play.api.mvc.HandlerRef[_] = {
      
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Relations]).delete(id),
        HandlerDef(this.getClass.getClassLoader, "", "api.Relations", "delete", Seq(classOf[UUID]), "DELETE", "", _prefix + "api/relations/$id<[^/]+>"))
    
    }
  
    def get(id:UUID): play.api.mvc.HandlerRef[_] = {
      
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Relations]).get(id),
        HandlerDef(this.getClass.getClassLoader, "", "api.Relations", "get", Seq(classOf[UUID]), "GET", "", _prefix + "api/relations/$id<[^/]+>"))
    
    }
  
    /**
     * The path has no placeholders, so none of the three string keys comes from it; their types
     * are listed in controller argument order.
     */
    def findTargets(sourceId:String, sourceType:String, targetType:String): play.api.mvc.HandlerRef[_] = {
      
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Relations]).findTargets(sourceId, sourceType, targetType),
        HandlerDef(this.getClass.getClassLoader, "", "api.Relations", "findTargets", Seq(classOf[String], classOf[String], classOf[String]), "GET", "", _prefix + "api/relations/search"))
    
    }
  
    def add(): play.api.mvc.HandlerRef[_] = {
      
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Relations]).add(),
        HandlerDef(this.getClass.getClassLoader, "", "api.Relations", "add", Seq(), "POST", "", _prefix + "api/relations"))
    
    }
  
    /**
     * The route comment here is the section banner text, carried as is.
     */
    def list(): play.api.mvc.HandlerRef[_] = {
      
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Relations]).list(),
        HandlerDef(this.getClass.getClassLoader, "", "api.Relations", "list", Seq(), "GET", " ----------------------------------------------------------------------\n RELATIONS API\n ----------------------------------------------------------------------", _prefix + "api/relations"))
    
    }
  
  }

}
