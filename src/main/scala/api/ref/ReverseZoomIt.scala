/*
 * Builds a handler reference for tile uploads, pairing the uploadTile call on api.ZoomIt with POST
 * metadata for the prefixed api/tiles path.
 */
import Routes.{prefix}
import play.core.Router._
import play.core.Router.HandlerInvokerFactory._

import play.api.mvc._

package api.ref {
  class ReverseZoomIt {

    
    /**
     * The HandlerDef carries the route file's section banner in its comment field.
     */
    def uploadTile(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.ZoomIt]).uploadTile(),
      HandlerDef(this.getClass.getClassLoader, "", "api.ZoomIt", "uploadTile", Seq(), "POST", " ----------------------------------------------------------------------\n MISC./OTHER ENDPOINTS\n ----------------------------------------------------------------------", prefix + "api/tiles")
    )
                              

  }
}
