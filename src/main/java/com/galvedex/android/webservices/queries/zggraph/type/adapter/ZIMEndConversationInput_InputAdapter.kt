/*
 * Writes a ZIMEndConversationInput into request variables as a single conversationId string entry.
 * Reading the type from a response is rejected with an exception.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMEndConversationInput

object ZIMEndConversationInput_InputAdapter : Adapter<ZIMEndConversationInput> {
  /**
   * Throws on every call: this is an input-only type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMEndConversationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMEndConversationInput,
  ) {
    // Always written, because StringAdapter takes a non-null String. The caller must have opened
    // the enclosing object.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
  }
}
