/*
 * Address input whose four string fields are all optional; an Absent field is left out of the
 * request, while Present(null) sends an explicit null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class RentalApplicationAddressInput(
  val city: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val street: Optional<String?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent,
)
