/*
 * Builds handler references for three search routes. Each pairs a call on the api.Search
 * controller instance with a HandlerDef naming the controller, method, parameter classes, HTTP
 * verb, route comment and prefixed path.
 */
import Routes.{prefix}
import play.core.Router._
import play.core.Router.HandlerInvokerFactory._

import play.api.mvc._

package api.ref {
  class ReverseSearch {

    
    /**
     * The controller instance comes from the running application's global settings, or from
     * DefaultGlobal when no application is started. The multi-line string is the route's comment
     * text, carried as metadata.
     */
    def searchMultimediaIndex(section_id:models.UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Search]).searchMultimediaIndex(section_id),
      HandlerDef(this.getClass.getClassLoader, "", "api.Search", "searchMultimediaIndex", Seq(classOf[models.UUID]), "GET", " ----------------------------------------------------------------------\n SEARCH ENDPOINT\n ----------------------------------------------------------------------", prefix + "api/search/multimediasearch")
    )
                              

    
    /**
     * This route takes no parameters, so its HandlerDef has an empty parameter-class list.
     */
    def querySPARQL(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Search]).querySPARQL(),
      HandlerDef(this.getClass.getClassLoader, "", "api.Search", "querySPARQL", Seq(), "POST", "", prefix + "api/sparqlquery")
    )
                              

    
    def search(query:String): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Search]).search(query),
      HandlerDef(this.getClass.getClassLoader, "", "api.Search", "search", Seq(classOf[String]), "GET", "", prefix + "api/search")
    )
                              

  }
}
