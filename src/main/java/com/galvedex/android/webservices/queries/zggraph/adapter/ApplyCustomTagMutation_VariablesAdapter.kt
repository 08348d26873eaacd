/*
 * Writes the mutation's variables as one "parameter" entry, whose value obj() wraps in its own
 * JSON object built by the input adapter from value.parameter.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ApplyCustomTagMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplyCustomPropertyTagInput_InputAdapter

object ApplyCustomTagMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ApplyCustomTagMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name has to come before its value, inside an object the caller has already opened.
    writer.name("parameter")
    ApplyCustomPropertyTagInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        `value`.parameter)
  }
}
