package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuildingInsightModuleFragment on Building { homeInsights { insights { treatmentId
 * phrases } } }. Every field may be null.
 */
data class BuildingInsightModuleFragment(
  val homeInsights: HomeInsights?
) : Executable.Data {
  data class HomeInsights(
    val insights: List<Insight?>?
  )

  data class Insight(
    val treatmentId: String?,
    val phrases: List<String?>?
  )
}
