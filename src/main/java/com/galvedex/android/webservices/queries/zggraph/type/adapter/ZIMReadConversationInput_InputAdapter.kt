/*
 * Writes a ZIMReadConversationInput into request variables as two required strings, conversationId
 * then messageId. fromJson refuses to read it.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMReadConversationInput

object ZIMReadConversationInput_InputAdapter : Adapter<ZIMReadConversationInput> {
  /**
   * Always throws, since this type only appears in requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMReadConversationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMReadConversationInput,
  ) {
    // Neither field is optional: both are written through StringAdapter in this fixed order, with
    // no beginObject here.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("messageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
  }
}
