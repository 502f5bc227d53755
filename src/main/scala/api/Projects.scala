package api

import services.Store

/** The projects that a profile may name. */
class Projects extends ApiController {
  def addproject(project: String) = addName(Store.projects, project)
}
