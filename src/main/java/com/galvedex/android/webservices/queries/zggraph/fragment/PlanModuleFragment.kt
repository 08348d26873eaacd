/*
 * Holds one plan module's parsed response: two titles, a goal, a numeric plan id, an optional
 * change-plan prompt and two ordered stage lists, each stage pairing its __typename with a nested
 * stage fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal
import com.apollographql.apollo.api.Executable

data class PlanModuleFragment(
  val overviewTitle: String,
  val detailsTitle: String,
  val goal: HubMoveGoal,
  val planId: Int,
  val changePlanModule: ChangePlanModule?,
  val overviewStages: List<OverviewStage>,
  val detailStages: List<DetailStage>
) : Executable.Data {
  data class ChangePlanModule(
    val title: String,
    val subText: String,
    val confirmOption: String,
    val dismissOption: String
  )

  data class OverviewStage(
    val __typename: String,
    val stageOverViewModuleFragment: StageOverViewModuleFragment
  )

  data class DetailStage(
    val __typename: String,
    val stageDetailModuleFragment: StageDetailModuleFragment
  )
}
