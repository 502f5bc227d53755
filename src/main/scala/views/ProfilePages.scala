/*
 * Renders the profile edit form and the profile view as HTML strings, escaping every user-supplied
 * text.
 */
package views

import play.api.mvc.Call
import play.twirl.api.{Html, HtmlFormat}
import models.Profile

/** The profile pages, in plain HTML. */
object ProfilePages {
  private def escape(text: String) = HtmlFormat.escape(text).body

  private def options(names: Seq[String], chosen: String => Boolean) =
    // Options carry no value attribute, so the browser submits each option's text, which is the
    // name itself.
    names.map(name => s"<option${if (chosen(name)) " selected" else ""}>${escape(name)}</option>").mkString

  /**
   * The form's method and action come from the submit Call; the projects select is multiple, so
   * each chosen project is sent under projects.
   */
  def edit(name: String, profile: Profile, institutions: Seq[String], projects: Seq[String], submit: Call) = Html(
    s"""<h1>${escape(name)}</h1><form method="${submit.method}" action="${submit.url}">
       |Institution <select name="institution">${options(institutions, _ == profile.institution)}</select>
       |Projects <select name="projects" multiple>${options(projects, profile.projects.contains)}</select>
       |<button>Save</button></form>""".stripMargin)

  def view(name: String, profile: Profile, edit: Call) = Html(
    s"""<h1>${escape(name)}</h1><p>Institution: ${escape(profile.institution)}</p>
       |<ul>${profile.projects.map(project => s"<li>${escape(project)}</li>").mkString}</ul>
       |<a href="${edit.url}">Edit profile</a>""".stripMargin)
}
