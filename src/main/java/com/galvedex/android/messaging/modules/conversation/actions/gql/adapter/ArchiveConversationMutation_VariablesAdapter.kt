/*
 * Writes the mutation's variables as JSON: the single name request, followed by the input object
 * that ZIMEndConversationInput_InputAdapter serializes. withDefaultValues is accepted but not read
 * here, so the output does not depend on it.
 */
package com.galvedex.android.messaging.modules.conversation.actions.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.messaging.modules.conversation.actions.gql.ArchiveConversationMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMEndConversationInput_InputAdapter

object ArchiveConversationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ArchiveConversationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("request")
    ZIMEndConversationInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        `value`.request)
  }
}
