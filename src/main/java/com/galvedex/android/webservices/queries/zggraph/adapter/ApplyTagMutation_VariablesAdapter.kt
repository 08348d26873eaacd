/*
 * Serializes the tag mutation's variables as one "parameter" key, whose value is the input
 * adapter's output for value.parameter, wrapped by obj() in a JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ApplyTagMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplyPropertyTagInput_InputAdapter

object ApplyTagMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ApplyTagMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Name first, then value, inside an object the caller has opened.
    writer.name("parameter")
    ApplyPropertyTagInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        `value`.parameter)
  }
}
