/*
 * Holds the parsed market insights data: the latest market temperature and a per-region list of
 * median days to pending, both optional.
 */
package com.galvedex.android.hdp.offeradvisor.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class MarketInsightsFragment(
  val mrktTemperatureLatest: MrktTemperatureLatest?,
  val mrktListingBatchLatest: List<MrktListingBatchLatest?>?,
) : Executable.Data {
  data class MrktTemperatureLatest(
    val marketTempIndex: Double?,
    val marketTempLabel: String?,
    val marketTempLabelDescription: String?,
  )

  /**
   * regionId alone is non-null; the response adapter fails when it is absent.
   */
  data class MrktListingBatchLatest(
    val regionId: Int,
    val medianDaysToPending: Double?,
  )
}
