/*
 * Holds a stage overview module: its __typename plus two nullable wrappers, one carrying a basic
 * stage fragment and one a highlighted module fragment, each with its own __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class StageOverViewModuleFragment(
  val __typename: String,
  val onHubBasicStageModule: OnHubBasicStageModule?,
  val onHubHighlightedModule: OnHubHighlightedModule?,
) : Executable.Data {
  data class OnHubBasicStageModule(
    val __typename: String,
    val stageBasicModuleFragment: StageBasicModuleFragment,
  )

  data class OnHubHighlightedModule(
    val __typename: String,
    val stageHighlightedModuleFragment: StageHighlightedModuleFragment,
  )
}
