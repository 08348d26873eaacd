/*
 * Lists the three clickstream metadata fields a fragment reads: onClick, onError and onSuccess.
 * Each is a nullable JSON scalar with no nested selection, so its value is read as it comes.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.JSON

object SubmitFlowCTAClickstreamMetadataFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onClick",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "onError",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "onSuccess",
      type = JSON.type
    ).build()
  )
}
