package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BdpAvailabilityInsightsFragment on Building { availabilityInsights { title description } }:
 * the building's availability insight, as its domain (title and description) reads it. Every field
 * may be null.
 */
data class BdpAvailabilityInsightsFragment(
  val availabilityInsights: AvailabilityInsights?
) : Executable.Data {
  data class AvailabilityInsights(
    val title: String?,
    val description: String?
  )
}
