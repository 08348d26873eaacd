/*
 * Models walk, bike and transit scores as three optional nested objects, each pairing a nullable
 * description with a nullable integer score, so callers must null-check twice.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class HdpGettingAroundFragment(
  val walkScore: WalkScore?,
  val bikeScore: BikeScore?,
  val transitScore: TransitScore?,
) : Executable.Data {
  /**
   * Only WalkScore has a third field, ws_link.
   */
  data class WalkScore(
    val description: kotlin.String?,
    val walkscore: kotlin.Int?,
    val ws_link: kotlin.String?,
  )

  data class BikeScore(
    val description: kotlin.String?,
    val bikescore: kotlin.Int?,
  )

  data class TransitScore(
    val description: kotlin.String?,
    val transit_score: kotlin.Int?,
  )

}
