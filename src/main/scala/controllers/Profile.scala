/*
 * Shows and saves each signed-in user's profile, chosen from the stored institution and project
 * names; pages come from ProfilePages and links from the reverse router.
 */
package controllers

import play.api.mvc._
import models.UUID
import services.{SignIn, Store}
import views.ProfilePages

/** A user's profile: an institution and projects, from those that api.Institutions and api.Projects add. */
class Profile extends Controller {
  private val reverse = new ReverseProfile
  /**
   * A user with no saved profile sees an empty institution and no projects.
   */
  private def profile(id: UUID) = Store.profiles.getOrElse(id, models.Profile("", Nil))

  def editProfile() = SignIn.signedIn { (user, _) =>
    Ok(ProfilePages.edit(user.name, profile(user.id), Store.institutions.keys.toList.sorted,
      Store.projects.keys.toList.sorted, reverse.submitChanges()))
  }

  def submitChanges() = SignIn.signedIn { (user, request) =>
    val form = request.body.asFormUrlEncoded.getOrElse(Map.empty)
    // The institution takes the first submitted value; projects keeps every value of the
    // multi-select, in submitted order.
    Store.profiles(user.id) = models.Profile(form.get("institution").flatMap(_.headOption).getOrElse(""),
      form.getOrElse("projects", Nil).toList)
    Redirect(reverse.viewProfileUUID(user.id))
  }

  def viewProfileUUID(uuid: UUID) = Action {
    SignIn.name(uuid).map(name => Ok(ProfilePages.view(name, profile(uuid), reverse.editProfile())))
      .getOrElse(NotFound("No such user"))
  }
}
