/*
 * Writes the resource-status mutation's one variable, resourceStatusInput, under a key of the same
 * name as a nested JSON object built by its input adapter, into the object the caller has opened.
 * withDefaultValues is not read, hence the suppression.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.UpdateResourceStatusMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubResourceStatusInput_InputAdapter

public object UpdateResourceStatusMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateResourceStatusMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("resourceStatusInput")
    HubResourceStatusInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.resourceStatusInput)
  }
}

