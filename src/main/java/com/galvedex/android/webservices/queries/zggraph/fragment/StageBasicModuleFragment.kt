/*
 * Holds one hub stage's title, id, type, description, completion progress and resources. Progress
 * pairs a total count with a completed count. Each Resource keeps its __typename alongside a
 * ResourceModuleFragment, whose adapter picks the concrete module type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType

@StabilityInferred(parameters = 0)
data class StageBasicModuleFragment(
  val title: String,
  val stageId: Int,
  val type: HubStageType,
  val description: String,
  val progress: Progress,
  val resources: List<Resource>
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class Progress(
    val total: Int,
    val completed: Int
  )

  @StabilityInferred(parameters = 1)
  data class Resource(
    val __typename: String,
    val resourceModuleFragment: ResourceModuleFragment
  )
}
