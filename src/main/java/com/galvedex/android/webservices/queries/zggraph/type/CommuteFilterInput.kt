/*
 * Commute filter input in which mode, coordinates, maximum time and time of day are required,
 * while address and maxCommutePolygon default to Absent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class CommuteFilterInput(
  val address: Optional<String?> = Optional.Absent,
  val commuteMode: CommuteMode,
  val latLonFilterInput: LatLonFilterInput,
  val maxCommutePolygon: Optional<String?> = Optional.Absent,
  val maxCommuteTime: Int,
  val timeOfDay: TimeOfDay,
)
