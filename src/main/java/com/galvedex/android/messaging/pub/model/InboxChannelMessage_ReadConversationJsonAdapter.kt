/*
 * Reads and writes the read-conversation inbox event: the conversation and the id of its last read
 * message, both required strings. A JSON null throws through unexpectedNull when it is read. A key
 * still absent at the end of the object throws through missingProperty, with conversationId
 * checked first.
 */
package com.galvedex.android.messaging.pub.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InboxChannelMessage_ReadConversationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InboxChannelMessage.ReadConversation>() {
  /**
   * Indexes 0 and 1 of this list are the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "lastReadMessageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "conversationId")

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("InboxChannelMessage.ReadConversation").append(')')
  }

  override fun fromJson(reader: JsonReader): InboxChannelMessage.ReadConversation {
    var conversationId: String? = null
    var lastReadMessageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> conversationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationId", "conversationId", reader)
        // Repeating the key overwrites the earlier value, so the last one counts.
        1 -> lastReadMessageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastReadMessageId", "lastReadMessageId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips whole unknown values, nested or not, so extra fields do not break reading.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InboxChannelMessage.ReadConversation(
        conversationId = conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
        lastReadMessageId = lastReadMessageId ?: throw Util.missingProperty("lastReadMessageId", "lastReadMessageId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InboxChannelMessage.ReadConversation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversationId")
    // Both fields are always written, with conversationId first.
    stringAdapter.toJson(writer, value_.conversationId)
    writer.name("lastReadMessageId")
    stringAdapter.toJson(writer, value_.lastReadMessageId)
    writer.endObject()
  }
}
