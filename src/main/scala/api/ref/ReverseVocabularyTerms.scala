/*
 * Builds handler references for reading vocabulary terms on api.VocabularyTerms, resolving the
 * controller as the other reverse classes do.
 */
import Routes.{prefix => _prefix}
import play.core.Router._

import play.api.mvc._

import models.UUID

package api.ref {

  class ReverseVocabularyTerms {
  

  
    /**
     * Because [^/]+ also matches the literal segment "list", GET api/vocabterms/list fits this
     * pattern as well as list's.
     */
    def get(id:UUID): HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.VocabularyTerms]).get(id), 
        HandlerDef(this.getClass.getClassLoader, "", "api.VocabularyTerms", "get", Seq(classOf[UUID]), "GET", """""", _prefix + """api/vocabterms/$id<[^/]+>"""))
    }
  

  
    /**
     * This takes no parameters, so Seq() is empty.
     */
    def list(): HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.VocabularyTerms]).list(), 
        HandlerDef(this.getClass.getClassLoader, "", "api.VocabularyTerms", "list", Seq(), "GET", """""", _prefix + """api/vocabterms/list"""))
    }
  

  }

}
