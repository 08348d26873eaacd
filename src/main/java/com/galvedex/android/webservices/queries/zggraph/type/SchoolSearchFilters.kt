/*
 * School filter input in which every field is optional; Absent omits the field, while
 * Present(null) sends an explicit null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class SchoolSearchFilters(
  val schoolLevels: Optional<List<SchoolLevel>?> = Optional.Absent,
  val schoolRating: Optional<Int?> = Optional.Absent,
  val schoolTypes: Optional<List<SchoolType>?> = Optional.Absent,
  val showSchools: Optional<Boolean?> = Optional.Absent,
  val showUnrated: Optional<Boolean?> = Optional.Absent,
)
