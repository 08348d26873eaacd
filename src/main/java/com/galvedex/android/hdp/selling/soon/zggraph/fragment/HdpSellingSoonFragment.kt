/*
 * Holds the Apollo GraphQL result of the selling-soon fragment as nested data classes that mirror
 * its selection set, every level nullable.
 */
package com.galvedex.android.hdp.selling.soon.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment HdpSellingSoonFragment on Property { sellingSoon { modelId percentile treatmentId }
 * attributionInfo { mlsName } }.
 */
data class HdpSellingSoonFragment(
  val sellingSoon: List<SellingSoon?>?,
  val attributionInfo: AttributionInfo?,
) : Executable.Data {
  /**
   * One entry of the sellingSoon list; the list, each entry and each field may be null.
   */
  data class SellingSoon(
    val modelId: String?,
    val percentile: Double?,
    val treatmentId: String?,
  )

  /**
   * Carries the listing source's name the fragment asks for.
   */
  data class AttributionInfo(
    val mlsName: String?,
  )
}
