/*
 * Writes the read-conversation mutation's only variable, input, as a nested JSON object through
 * its input adapter. The key is always written because input is not Optional.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ReadConversationMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMReadConversationInput_InputAdapter

object ReadConversationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ReadConversationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() makes the input adapter write a full object, with braces, as the value of the input
    // key.
    ZIMReadConversationInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        `value`.input)
  }
}
