/*
 * Carries employer contact input in which all four fields default to Absent, so a bare
 * EmployerInput() sets none.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class EmployerInput(
  val email: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val organization: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
)
