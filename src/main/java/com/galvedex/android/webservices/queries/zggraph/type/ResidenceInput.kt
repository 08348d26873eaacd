/*
 * Input describing one residence; only type is required, and every other field, including the
 * nested address and manager inputs, defaults to Absent and is left out when sent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class ResidenceInput(
  val address: Optional<RentalApplicationAddressInput?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val endDate: Optional<String?> = Optional.Absent,
  val manager: Optional<ManagerContactInfoInput?> = Optional.Absent,
  val monthlyPayment: Optional<String?> = Optional.Absent,
  val startDate: Optional<String?> = Optional.Absent,
  val type: ResidenceType,
)
