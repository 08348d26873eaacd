/*
 * Holds one stage detail module whose concrete GraphQL type is named by __typename. The adapter
 * fills onHubBasicStageModule or onHubInProgressStageModule to match that type and leaves the
 * other null. Each branch carries its own __typename alongside the matching stage fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
data class StageDetailModuleFragment(
  val __typename: String,
  val onHubBasicStageModule: OnHubBasicStageModule?,
  val onHubInProgressStageModule: OnHubInProgressStageModule?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(5175689982482593690L)
  }

  @StabilityInferred(parameters = 0)
  data class OnHubBasicStageModule(
    val __typename: String,
    val stageBasicModuleFragment: StageBasicModuleFragment
  ) {
    init {
      ReaperInternal.logMethodEntry(5722718544030869780L)
    }
  }

  @StabilityInferred(parameters = 0)
  data class OnHubInProgressStageModule(
    val __typename: String,
    val stageInProgressModuleFragment: StageInProgressModuleFragment
  ) {
    init {
      ReaperInternal.logMethodEntry(-7171008433922616129L)
    }
  }

}
