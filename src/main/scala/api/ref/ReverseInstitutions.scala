/*
 * Builds a handler reference for POST api/institutions/addinstitution. The institution string goes
 * to the action and never appears in the path.
 */
import Routes.{prefix => _prefix}
import play.core.Router._

import play.api.mvc._

package api.ref {

  class ReverseInstitutions {
  

  
    def addinstitution(institution:String): HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Institutions]).addinstitution(institution), 
        HandlerDef(this.getClass.getClassLoader, "", "api.Institutions", "addinstitution", Seq(classOf[String]), "POST", """""", _prefix + """api/institutions/addinstitution"""))
    }
  

  }

}
