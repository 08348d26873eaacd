/*
 * Selects four clickstream event fields, for view, click, success and error. Each is a nullable
 * list of nullable JSON values, whereas the first metadata version reads every event field as a
 * single JSON value.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.JSON

object SubmitFlowCTAClickstreamMetadataV2FragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onViewEvents",
      type = JSON.type.list()
    ).build(),
    CompiledField.Builder(
      name = "onClickEvents",
      type = JSON.type.list()
    ).build(),
    CompiledField.Builder(
      name = "onSuccessEvents",
      type = JSON.type.list()
    ).build(),
    CompiledField.Builder(
      name = "onErrorEvents",
      type = JSON.type.list()
    ).build()
  )
}
