/*
 * Holds the result of a GraphQL fragment: an optional resoFacts object whose eleven fields are
 * each a nullable list of nullable strings, read and written by the response adapter defined
 * alongside it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class FfUtilitiesAndGreenEnergyGroupFragment(
  val resoFacts: ResoFacts?
) : Executable.Data {
  /**
   * A null list and a list that holds null entries stay distinct here, and the adapter keeps them
   * apart.
   */
  @StabilityInferred(parameters = 0)
  data class ResoFacts(
    val electric: List<String?>?,
    val gas: List<String?>?,
    val sewer: List<String?>?,
    val waterSource: List<String?>?,
    val utilities: List<String?>?,
    val greenBuildingVerificationType: List<String?>?,
    val greenEnergyEfficient: List<String?>?,
    val greenEnergyGeneration: List<String?>?,
    val greenIndoorAirQuality: List<String?>?,
    val greenSustainability: List<String?>?,
    val greenWaterConservation: List<String?>?
  )
}
