package com.galvedex.android.hdp.descriptionhub.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment HdpDescriptionHubFragment on Property { description timeZone homeInsights { insights {
 * phrases modelId treatmentId } } attributionInfo { lastChecked lastUpdated } }. Every field may be
 * null.
 */
data class HdpDescriptionHubFragment(
  val description: String?,
  val timeZone: String?,
  val homeInsights: List<HomeInsight?>?,
  val attributionInfo: AttributionInfo?,
) : Executable.Data {
  data class HomeInsight(
    val insights: List<Insight?>?,
  )

  data class Insight(
    val phrases: List<String?>?,
    val modelId: String?,
    val treatmentId: String?,
  )

  data class AttributionInfo(
    val lastChecked: String?,
    val lastUpdated: String?,
  )
}
