/*
 * Builds reverse handler references for the status and version actions of api.Status, pairing each
 * controller call with a HandlerDef that holds the verb, the route comment and the path under the
 * router prefix; neither action takes parameters.
 */
import play.core.Router.HandlerDef

import Routes.{ prefix => _prefix }

package api.ref {

  class ReverseStatus() {

    def status(): play.api.mvc.HandlerRef[_] = {
      
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Status]).status(),
        HandlerDef(this.getClass.getClassLoader, "", "api.Status", "status", Seq(), "GET", "", _prefix + "api/status"))
    
    }
  
    def version(): play.api.mvc.HandlerRef[_] = {
      
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Status]).version(),
        HandlerDef(this.getClass.getClassLoader, "", "api.Status", "version", Seq(), "GET", " ----------------------------------------------------------------------\n Clowder STATUS API\n ----------------------------------------------------------------------", _prefix + "api/version"))
    
    }
  
  }

}
