
/*
 * Builds handler references for the api.ContextLD controller's four JSON-LD context actions. Each
 * method pairs the controller action with a HandlerDef recording the controller, method name,
 * parameter types, HTTP verb, routes comment and path pattern, which is prefixed by the router
 * prefix imported here.
 */
import Routes.{prefix => _prefix}

package api.ref {

class ReverseContextLD {

  def getContextByName(name:String): play.api.mvc.HandlerRef[_] = 
    // Gets the controller from the running application's global object, or from DefaultGlobal when
    // no application is started, and calls the action at once. The name is matched by one path
    // segment (no slash).
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.ContextLD]).getContextByName(name),
      new play.core.Router.HandlerDef(this.getClass.getClassLoader, "",
      "api.ContextLD",
      "getContextByName",
      Seq(classOf[String]),
      "GET",
      """""",
      _prefix + """api/contexts/$name<[^/]+>/context.json"""
    )
  )
                              
    
  
  def removeById(id:models.UUID): play.api.mvc.HandlerRef[_] = 
    // Uses the same path pattern as getContextById, so only the DELETE verb tells the two routes
    // apart.
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.ContextLD]).removeById(id),
      new play.core.Router.HandlerDef(this.getClass.getClassLoader, "",
      "api.ContextLD",
      "removeById",
      Seq(classOf[models.UUID]),
      "DELETE",
      """""",
      _prefix + """api/contexts/$id<[^/]+>"""
    )
  )
                              
    
  
  def getContextById(id:models.UUID): play.api.mvc.HandlerRef[_] = 
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.ContextLD]).getContextById(id),
      new play.core.Router.HandlerDef(this.getClass.getClassLoader, "",
      "api.ContextLD",
      "getContextById",
      Seq(classOf[models.UUID]),
      "GET",
      """""",
      _prefix + """api/contexts/$id<[^/]+>"""
    )
  )
                              
    
  
  def addContext(): play.api.mvc.HandlerRef[_] = 
    // Takes no path parameters, so the parameter type list is empty.
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.ContextLD]).addContext(),
      new play.core.Router.HandlerDef(this.getClass.getClassLoader, "",
      "api.ContextLD",
      "addContext",
      Seq(),
      "POST",
      """----------------------------------------------------------------------
 JSON-LD METADATA
----------------------------------------------------------------------""",
      _prefix + """api/contexts"""
    )
  )
                              
    
  
}
}
