
/*
 * Builds Play Call values, each an HTTP method plus URL, for the profile routes by joining the
 * router's prefix and default prefix with a fixed path.
 */
import play.api.mvc.Call

package controllers {

import Binders._
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}

class ReverseProfile {

  /**
   * The UUID becomes the last path segment, in whatever text its binder produces.
   */
  def viewProfileUUID(uuid:models.UUID): Call = {
    // The PathBindable for models.UUID comes from the Binders._ import.
    Call("GET", _prefix + { _defaultPrefix } + "profile/viewProfile/" + implicitly[play.api.mvc.PathBindable[models.UUID]].unbind("uuid", uuid))
  }

  def submitChanges(): Call = {
    Call("POST", _prefix + { _defaultPrefix } + "profile/submitChanges")
  }

  def editProfile(): Call = {
    Call("GET", _prefix + { _defaultPrefix } + "profile/editProfile")
  }

}
}
