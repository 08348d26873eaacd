/*
 * Writes the mutation's single variable, updateUserAbadStatusInput, under a key of the same name
 * as a nested JSON object built by its input adapter, into the object the caller has opened.
 * withDefaultValues is accepted, but nothing here reads it.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.UpdateUserAbadStatusMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.UpdateUserAbadStatusInput_InputAdapter

public object UpdateUserAbadStatusMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateUserAbadStatusMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("updateUserAbadStatusInput")
    UpdateUserAbadStatusInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.updateUserAbadStatusInput)
  }
}
