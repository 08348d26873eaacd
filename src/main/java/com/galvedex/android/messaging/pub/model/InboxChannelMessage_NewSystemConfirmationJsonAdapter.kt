/*
 * Reads and writes the new-system-confirmation inbox event, whose seven fields are all required.
 * Compared with the standard message, it has icon and lacks clientMessageId and persona. A JSON
 * null for any field throws through unexpectedNull as soon as it is read. A field still absent
 * when the object ends throws through missingProperty.
 */
package com.galvedex.android.messaging.pub.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InboxChannelMessage_NewSystemConfirmationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InboxChannelMessage.NewSystemConfirmation>() {
  /**
   * Each name's position is the selectName index of its branch in fromJson, from 0 for
   * conversationId through 6 for isSilent.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "messageId", "senderId", "text", "createDate", "icon", "isSilent")

  /**
   * Shared by all six string fields, so each of them rejects JSON null the same way.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "conversationId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSilent")

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("InboxChannelMessage.NewSystemConfirmation").append(')')
  }

  override fun fromJson(reader: JsonReader): InboxChannelMessage.NewSystemConfirmation {
    var conversationId: String? = null
    var messageId: String? = null
    var senderId: String? = null
    var text: String? = null
    var createDate: String? = null
    var icon: String? = null
    // Starts as null so that, after the loop, null means the key never appeared rather than false.
    var isSilent: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> conversationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationId", "conversationId", reader)
        1 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "messageId", reader)
        2 -> senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId", "senderId", reader)
        3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        4 -> createDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createDate", "createDate", reader)
        // icon is a required string here; a message without one cannot be read.
        5 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        6 -> isSilent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSilent", "isSilent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over the whole unknown value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The first absent field in argument order is the one reported; for example, conversationId is
    // reported before icon.
    return InboxChannelMessage.NewSystemConfirmation(
        conversationId = conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        createDate = createDate ?: throw Util.missingProperty("createDate", "createDate", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        isSilent = isSilent ?: throw Util.missingProperty("isSilent", "isSilent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InboxChannelMessage.NewSystemConfirmation?) {
    // Nothing is written for a null event, because the exception is thrown before the writer is
    // touched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, in the same order as the options list.
    writer.beginObject()
    writer.name("conversationId")
    stringAdapter.toJson(writer, value_.conversationId)
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("createDate")
    stringAdapter.toJson(writer, value_.createDate)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("isSilent")
    booleanAdapter.toJson(writer, value_.isSilent)
    writer.endObject()
  }
}
