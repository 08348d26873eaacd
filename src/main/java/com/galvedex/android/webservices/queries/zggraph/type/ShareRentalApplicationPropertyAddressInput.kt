/*
 * Address input in which only propertyId is required; every other field defaults to
 * Optional.Absent, so it is left out of the request rather than sent as null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class ShareRentalApplicationPropertyAddressInput(
  val city: Optional<String?> = Optional.Absent,
  val propertyId: String,
  val state: Optional<String?> = Optional.Absent,
  val streetAddress: Optional<String?> = Optional.Absent,
  val unitNumber: Optional<String?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent,
)
