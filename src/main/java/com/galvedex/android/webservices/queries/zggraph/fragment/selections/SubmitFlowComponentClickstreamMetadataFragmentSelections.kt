/*
 * Declares, as an Apollo compiled selection list, the five event fields a clickstream-metadata
 * fragment requests, all typed as the JSON scalar.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.JSON

@StabilityInferred(parameters = 0)
object SubmitFlowComponentClickstreamMetadataFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(4816786223970293388)
  }
  
  /**
   * No field is wrapped in notNull(), so each may be null. As JSON scalars they take no nested
   * selections, so their inner structure is not typed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onExit",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "onEarlyExit",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "onPageView",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "onSuccess",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "onClick",
      type = JSON.type
    ).build()
  )
}
