/*
 * Holds the parsed homeInsights data: a nullable list of HomeInsight, each holding a nullable list
 * of Insight that carries phrases, modelId and treatmentId. Every list and every element may be
 * null. The init blocks and companion initializers log entries under fixed numeric ids.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

data class HomeInsightModuleFragment(
  val homeInsights: List<HomeInsight?>?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(-619837333382184054L)
  }

  data class HomeInsight(
    val insights: List<Insight?>?
  ) {
    init {
      ReaperInternal.logMethodEntry(-8551501343628117500L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-8551501343628117500L) }
    }

  }

  data class Insight(
    val phrases: List<String?>?,
    val modelId: String?,
    val treatmentId: String?
  ) {
    init {
      ReaperInternal.logMethodEntry(6562558548890180925L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(6562558548890180925L) }
    }

  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(-619837333382184054L) }
  }

}
