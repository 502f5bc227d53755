package api

import services.Store

/** The institutions that a profile may name. */
class Institutions extends ApiController {
  def addinstitution(institution: String) = addName(Store.institutions, institution)
}
