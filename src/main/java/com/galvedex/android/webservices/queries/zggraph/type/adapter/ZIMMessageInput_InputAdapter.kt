/*
 * Serializes a message input into request JSON fields, with braces from the enclosing obj()
 * wrapper. conversationId and messageBody are required strings and are always written.
 * clientMessageId and attachments are written only when Present.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessageInput

object ZIMMessageInput_InputAdapter : Adapter<ZIMMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZIMMessageInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMMessageInput
  ) {
    if (value.clientMessageId is Optional.Present) {
      writer.name("clientMessageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMessageId)
    }
    // StringAdapter is non-nullable, so these keys appear in every request, and an empty string is
    // written as "" rather than skipped.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("messageBody")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageBody)
    if (value.attachments is Optional.Present) {
      writer.name("attachments")
      // Read from the inside out: each attachment becomes its own object, null entries are
      // allowed, the list itself may be null, and present() unwraps the Optional. For example,
      // Present(listOf(a, null)) writes [{...}, null] and Present(null) writes null.
      ZIMMessageAttachmentInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.attachments)
    }
  }
}
