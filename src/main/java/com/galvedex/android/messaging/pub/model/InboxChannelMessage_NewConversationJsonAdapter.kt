/*
 * Reads and writes the new-conversation inbox event, whose only field, conversationId, is
 * required. A JSON null throws through unexpectedNull. An object without the key throws through
 * missingProperty once the whole object has been read.
 */
package com.galvedex.android.messaging.pub.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InboxChannelMessage_NewConversationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InboxChannelMessage.NewConversation>() {
  /**
   * Index 0 of this list is the conversationId branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "conversationId")

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("InboxChannelMessage.NewConversation").append(')')
  }

  override fun fromJson(reader: JsonReader): InboxChannelMessage.NewConversation {
    var conversationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // When the key repeats, the last value wins.
        0 -> conversationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationId", "conversationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over a whole value, nested objects and arrays included, so unknown
          // fields of any shape are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InboxChannelMessage.NewConversation(
        conversationId = conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InboxChannelMessage.NewConversation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversationId")
    stringAdapter.toJson(writer, value_.conversationId)
    writer.endObject()
  }
}
