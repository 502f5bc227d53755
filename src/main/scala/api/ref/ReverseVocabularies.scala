/*
 * Builds HandlerRef values, each pairing a call to an api.Vocabularies action with a HandlerDef
 * that records the action's class and method name, parameter classes, HTTP verb and path pattern.
 * Each method looks up the controller through the running application's global settings, or
 * DefaultGlobal when no application is running, and then calls the action with its own arguments.
 * Path patterns are Routes.prefix followed by a literal, where $name<[^/]+> marks a dynamic
 * segment of one or more characters other than a slash. The methods share no state and can be
 * called in any order.
 */
import play.api.{ Play, DefaultGlobal }
import play.api.mvc.HandlerRef
import play.core.Router.HandlerDef

import models.UUID

package api.ref {

  // Handler references for the actions of api.Vocabularies, resolved through the running application's global settings
  class ReverseVocabularies {

    /**
     * The controller is looked up again on every call, so it comes from whichever global is
     * current at that moment; the empty Seq() records that the action takes no parameters.
     */
    def getPublicVocabularies(): HandlerRef[_] = new HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).getPublicVocabularies,
      HandlerDef(this.getClass.getClassLoader, "", "api.Vocabularies", "getPublicVocabularies", Seq(), "GET", """""", Routes.prefix + """api/vocabularies/getPublic""")
    )
  
    /**
     * isPublic goes straight to the action but has no place in the path pattern; classOf[Boolean]
     * keeps the recorded parameter list in line with the one-argument action.
     */
    def createVocabularyFromJson(isPublic:Boolean): HandlerRef[_] = new HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).createVocabularyFromJson(isPublic),
      HandlerDef(this.getClass.getClassLoader, "", "api.Vocabularies", "createVocabularyFromJson", Seq(classOf[Boolean]), "POST", """""", Routes.prefix + """api/vocabularies/createVocabularyFromJson""")
    )
  
    def createVocabularyFromForm(): HandlerRef[_] = new HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).createVocabularyFromForm,
      HandlerDef(this.getClass.getClassLoader, "", "api.Vocabularies", "createVocabularyFromForm", Seq(), "POST", """""", Routes.prefix + """api/vocabularies/createVocabulary""")
    )
  
    /**
     * vocab_id is the single segment after api/vocabularies/; for example, api/vocabularies/abc
     * binds vocab_id to "abc".
     */
    def get(vocab_id:UUID): HandlerRef[_] = new HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).get(vocab_id),
      HandlerDef(this.getClass.getClassLoader, "", "api.Vocabularies", "get", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/vocabularies/$vocab_id<[^/]+>""")
    )
  
    /**
     * name is the segment before /getByNameAuthor; for example,
     * api/vocabularies/foo/getByNameAuthor binds name to "foo".
     */
    def getByNameAndAuthor(name:String): HandlerRef[_] = new HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).getByNameAndAuthor(name),
      HandlerDef(this.getClass.getClassLoader, "", "api.Vocabularies", "getByNameAndAuthor", Seq(classOf[String]), "GET", """""", Routes.prefix + """api/vocabularies/$name<[^/]+>/getByNameAuthor""")
    )
  
    def list(): HandlerRef[_] = new HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).list,
      HandlerDef(this.getClass.getClassLoader, "", "api.Vocabularies", "list", Seq(), "GET", """""", Routes.prefix + """api/vocabularies/list""")
    )
  
    /**
     * Uses PUT, and its path sits under api/editVocabulary rather than api/vocabularies.
     */
    def editVocabulary(vocab_id:UUID): HandlerRef[_] = new HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).editVocabulary(vocab_id),
      HandlerDef(this.getClass.getClassLoader, "", "api.Vocabularies", "editVocabulary", Seq(classOf[UUID]), "PUT", """""", Routes.prefix + """api/editVocabulary/$vocab_id<[^/]+>""")
    )
  
    /**
     * This pattern has the same shape as the one in get, so api/vocabularies/x fits both; the two
     * definitions differ only in method name and parameter class (String versus UUID).
     */
    def getByName(name:String): HandlerRef[_] = new HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).getByName(name),
      HandlerDef(this.getClass.getClassLoader, "", "api.Vocabularies", "getByName", Seq(classOf[String]), "GET", """""", Routes.prefix + """api/vocabularies/$name<[^/]+>""")
    )
  
    /**
     * The two dynamic segments bind in order, vocab_id first and then space_id, matching the two
     * UUID classes in the parameter list.
     */
    def addToSpace(vocab_id:UUID, space_id:UUID): HandlerRef[_] = new HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).addToSpace(vocab_id, space_id),
      HandlerDef(this.getClass.getClassLoader, "", "api.Vocabularies", "addToSpace", Seq(classOf[UUID], classOf[UUID]), "POST", """""", Routes.prefix + """api/vocabularies/$vocab_id<[^/]+>/addToSpace/$space_id<[^/]+>""")
    )
  
    /**
     * Like addToSpace, this uses POST, with vocab_id and space_id as its two dynamic segments.
     */
    def removeFromSpace(vocab_id:UUID, space_id:UUID): HandlerRef[_] = new HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).removeFromSpace(vocab_id, space_id),
      HandlerDef(this.getClass.getClassLoader, "", "api.Vocabularies", "removeFromSpace", Seq(classOf[UUID], classOf[UUID]), "POST", """""", Routes.prefix + """api/vocabuliaries/$vocab_id<[^/]+>/removeFromSpace/$space_id<[^/]+>""")
    )
  
    /**
     * Takes no arguments, and its path is fully literal with no dynamic segment.
     */
    def getByAuthor(): HandlerRef[_] = new HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).getByAuthor,
      HandlerDef(this.getClass.getClassLoader, "", "api.Vocabularies", "getByAuthor", Seq(), "GET", """""", Routes.prefix + """api/vocabularies/getByAuthor""")
    )
  
  }


}
