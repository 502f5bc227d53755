/*
 * Builds a handler reference for the project-adding route. It pairs a call to addproject on the
 * api.Projects controller with route metadata: POST, one String parameter, and a path under the
 * router prefix.
 */
import Routes.{prefix}
import play.core.Router._
import play.core.Router.HandlerInvokerFactory._

import play.api.mvc._

package api.ref {
  class ReverseProjects {

    
    def addproject(project:String): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Projects]).addproject(project),
      HandlerDef(this.getClass.getClassLoader, "", "api.Projects", "addproject", Seq(classOf[String]), "POST", "", prefix + "api/projects/addproject")
    )
                              

  }
}
