/*
 * Writes the unsave-building mutation's single variable under the key removeSavedHomeInput, as a
 * nested JSON object built by its input adapter, into the object the caller has opened.
 * withDefaultValues is not consulted.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.UnsaveBuildingMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.RemoveSavedHomeInput_InputAdapter

object UnsaveBuildingMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UnsaveBuildingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("removeSavedHomeInput")
    RemoveSavedHomeInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        `value`.removeSavedHomeInput)
  }
}
