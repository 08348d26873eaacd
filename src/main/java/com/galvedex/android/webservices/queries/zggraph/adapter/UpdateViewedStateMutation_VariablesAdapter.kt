package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.UpdateViewedStateMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.UpdatePropertyViewInput_InputAdapter

object UpdateViewedStateMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateViewedStateMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must match the operation's variable name; obj() writes the input as a nested JSON
    // object.
    writer.name("parameter")
    UpdatePropertyViewInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        `value`.parameter)
  }
}
