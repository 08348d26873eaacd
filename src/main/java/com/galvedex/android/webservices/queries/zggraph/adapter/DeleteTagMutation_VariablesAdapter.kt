/*
 * Writes a DeleteTagMutation's variables to a JSON writer as one field holding its parameter,
 * encoded as a string.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.DeleteTagMutation

public object DeleteTagMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: DeleteTagMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name goes first because JsonWriter pairs each name with the value written next.
    writer.name("parameter")
    StringAdapter.toJson(writer, customScalarAdapters, value.parameter)
  }
}
