/*
 * Holds five clickstream callback values, each an untyped, nullable Any?, carried as
 * Executable.Data within a GraphQL response.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
data class SubmitFlowComponentClickstreamMetadataFragment(
  val onExit: Any?,
  val onEarlyExit: Any?,
  val onPageView: Any?,
  val onSuccess: Any?,
  val onClick: Any?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(-6937858249115032111L)
  }
}
