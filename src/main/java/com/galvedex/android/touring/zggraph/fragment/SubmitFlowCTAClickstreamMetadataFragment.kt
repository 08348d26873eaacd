package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * A CTA's clickstream events, one raw JSON event per moment; each is null when the server sent none.
 */
@StabilityInferred(parameters = 0)
data class SubmitFlowCTAClickstreamMetadataFragment(
  val onClick: Any?,
  val onError: Any?,
  val onSuccess: Any?
) : Executable.Data
