package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * A CTA's clickstream events, a list of raw JSON events per moment; a list is null when the server
 * sent none.
 */
@StabilityInferred(parameters = 0)
data class SubmitFlowCTAClickstreamMetadataV2Fragment(
  val onViewEvents: List<Any?>?,
  val onClickEvents: List<Any?>?,
  val onSuccessEvents: List<Any?>?,
  val onErrorEvents: List<Any?>?
) : Executable.Data
