/*
 * Holds one commute location's response data as an Apollo Executable.Data value, with every field
 * nullable; per-mode results nest from CommuteDetails through Mode to Duration.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeType

/**
 * Generated class for a data object, which represents the CommuteFragment fragment
 */
data class CommuteFragment(
  val address: String?,
  val label: String?,
  val modesOfCommute: List<CommuteModeType>?,
  val latitude: Double?,
  val longitude: Double?,
  val locationId: Int?,
  val utcOffset: Int?,
  val timeOfCommuteDeparture: String?,
  val googlePlaceId: String?,
  val commuteDetails: CommuteDetails?,
) : Executable.Data {
  /**
   * Status here covers the details as a whole, while each Mode carries its own status.
   */
  data class CommuteDetails(
    val status: String?,
    val modes: List<Mode>?,
  )

  /**
   * name uses the same CommuteModeType values as the outer modesOfCommute list.
   */
  data class Mode(
    val status: String?,
    val name: CommuteModeType?,
    val duration: Duration?,
    val route: String?,
  )

  /**
   * Holds only text, with no numeric duration field.
   */
  data class Duration(
    val text: String?,
  )
}
