/*
 * Builds a handler reference for the texture upload route: a POST to the prefixed api/3dTextures
 * path that calls uploadTexture on the api.ThreeDTexture controller, with no parameters.
 */
import Routes.{prefix}
import play.core.Router._
import play.core.Router.HandlerInvokerFactory._

import play.api.mvc._

package api.ref {
  class ReverseThreeDTexture {

    
    def uploadTexture(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.ThreeDTexture]).uploadTexture(),
      HandlerDef(this.getClass.getClassLoader, "", "api.ThreeDTexture", "uploadTexture", Seq(), "POST", "", prefix + "api/3dTextures")
    )
                              

  }
}
