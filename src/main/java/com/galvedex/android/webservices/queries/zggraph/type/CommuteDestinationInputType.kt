/*
 * Commute destination input whose eight fields all default to Absent, so an instance built with no
 * arguments sends none of them, whereas Optional.Present(null) would send an explicit null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class CommuteDestinationInputType(
  val address: Optional<String?> = Optional.Absent,
  val googlePlaceId: Optional<String?> = Optional.Absent,
  val label: Optional<String?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val modesOfCommute: Optional<List<CommuteModeType>?> = Optional.Absent,
  val timeOfCommuteDeparture: Optional<String?> = Optional.Absent,
  val utcOffset: Optional<Int?> = Optional.Absent,
)
