package controllers

import play.api.mvc.{PathBindable, QueryStringBindable}
import models.UUID

/** Binds models.UUID in paths and query strings of conf/routes. */
object Binders {
  implicit val uuidPathBindable: PathBindable[UUID] =
    PathBindable.bindableString.transform(UUID(_), _.stringify)
  implicit val uuidQueryStringBindable: QueryStringBindable[UUID] =
    QueryStringBindable.bindableString.transform(UUID(_), _.stringify)
}
