/*
 * Holds home metrics from the response: a text time value, a day count, favorite and page view
 * counts, and ResoFacts with an offer review date string. Every value is nullable. The init blocks
 * log entries under fixed ids.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

data class HomeMetricsModuleFragment(
  val timeOnZillow: String?,
  val daysOnZillow: Int?,
  val favoriteCount: Int?,
  val pageViewCount: Int?,
  val resoFacts: ResoFacts?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(-8696021455865888328L)
  }

  data class ResoFacts(
    val offerReviewDate: String?
  ) {
    init {
      ReaperInternal.logMethodEntry(548154014587685334L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(548154014587685334L) }
    }

  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(-8696021455865888328L) }
  }

}
