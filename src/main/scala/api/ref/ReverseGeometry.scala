import Routes.{prefix => _prefix}
import play.core.Router._

import play.api.mvc._

package api.ref {

/**
 * Builds HandlerRefs for api.Geometry actions; uploadGeometry takes no parameters and maps to POST
 * at the route prefix plus api/geometries.
 */
class ReverseGeometry {


// The controller instance comes from the running application's global settings, or the default ones when no application is running
def uploadGeometry(): HandlerRef[_] = new HandlerRef(play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Geometry]).uploadGeometry(), HandlerDef(this.getClass.getClassLoader, "", "api.Geometry", "uploadGeometry", Seq(), "POST", """""", _prefix + """api/geometries"""))
                        

}
                          
}
