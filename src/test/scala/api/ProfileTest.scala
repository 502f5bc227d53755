/*
 * Drives the profile pages through the router as a signed-in user, after adding institution and
 * project names through the api actions, and checks what is saved and shown.
 */
package api

import org.junit.Assert._
import org.junit.Test
import play.api.test.FakeRequest
import play.api.test.Helpers._

class ProfileTest extends ApiTest {
  private val profile = new controllers.ReverseProfile()
  private def page(method: String, url: String, form: (String, String)*) =
    route(FakeRequest(method, url).withHeaders(signedIn("carol")).withFormUrlEncodedBody(form: _*))

  @Test def chooseInstitutionAndProjects(): Unit = inApp {
    for (name <- Seq("NCSA", "UIUC")) run(new ref.ReverseInstitutions().addinstitution(name), post)
    run(new ref.ReverseProjects().addproject("Alpha"), post)
    // Names come back sorted, so Alpha and Beta appear side by side.
    assertTrue(contentAsString(run(new ref.ReverseProjects().addproject("Beta"), post)).contains("\"Alpha\",\"Beta\""))
    val edit = contentAsString(page(GET, profile.editProfile().url).get)
    assertTrue(Seq("NCSA", "UIUC", "Alpha", "Beta", profile.submitChanges().url).forall(edit.contains))
    val submitted = page(POST, profile.submitChanges().url, "institution" -> "UIUC", "projects" -> "Beta").get
    // carol's profile URL, built from the id that SignIn gives for the same credentials.
    val carol = profile.viewProfileUUID(services.SignIn.user(FakeRequest().withHeaders(signedIn("carol"))).get.id).url
    assertEquals((SEE_OTHER, Some(carol)), (status(submitted), redirectLocation(submitted)))
    val view = contentAsString(page(GET, carol).get)
    // Only the chosen project is listed; Alpha, left unchosen, is absent.
    assertTrue(Seq("carol", "UIUC", "<li>Beta</li>", profile.editProfile().url).forall(view.contains) && !view.contains("Alpha"))
    // An id with no user gives 404.
    assertEquals(NOT_FOUND, status(page(GET, profile.viewProfileUUID(models.UUID("nobody")).url).get))
  }

  @Test def emptyNamesAndAnonymousEditsAreRefused(): Unit = inApp {
    // An empty name is refused.
    assertEquals(BAD_REQUEST, status(run(new ref.ReverseInstitutions().addinstitution(""), post)))
    assertEquals(UNAUTHORIZED, status(route(FakeRequest(GET, profile.editProfile().url)).get))
    // Without credentials both profile pages answer 401.
    assertEquals(UNAUTHORIZED, status(route(FakeRequest(POST, profile.submitChanges().url)).get))
  }
}
