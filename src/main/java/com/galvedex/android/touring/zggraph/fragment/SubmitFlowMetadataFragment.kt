package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Metadata of a submit flow response; myAgentMetadata is read only for my-agent queries.
 */
@StabilityInferred(parameters = 0)
data class SubmitFlowMetadataFragment(
  val metadata: Metadata?,
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class Metadata(
    val myAgentMetadata: MyAgentMetadata?,
  )

  @StabilityInferred(parameters = 0)
  data class MyAgentMetadata(
    val agentEncodedZuid: String?,
    val relationshipID: String?,
    val relationshipLevel: String?,
  )
}
