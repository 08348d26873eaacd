/*
 * Reads and writes the new-standard-message inbox event, which has eight fields. Reading fills one
 * nullable local per field from the matching selectName index, skips unknown keys, then builds the
 * event. Every field except clientMessageId is required: a JSON null for one throws at once
 * through unexpectedNull, and an absent one throws through missingProperty. Writing emits all
 * eight names in the options order.
 */
package com.galvedex.android.messaging.pub.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InboxChannelMessage_NewStandardMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InboxChannelMessage.NewStandardMessage>() {
  /**
   * Each name's position is the index its branch in fromJson tests, so reordering this list means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "messageId", "clientMessageId", "senderId", "text", "createDate", "persona", "isSilent")

  /**
   * One adapter serves all six required string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "conversationId")

  /**
   * The nullable adapter lets clientMessageId accept a JSON null, which the other strings reject.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "clientMessageId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSilent")

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("InboxChannelMessage.NewStandardMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): InboxChannelMessage.NewStandardMessage {
    var conversationId: String? = null
    var messageId: String? = null
    var clientMessageId: String? = null
    var senderId: String? = null
    var text: String? = null
    var createDate: String? = null
    var persona: String? = null
    // Kept as Boolean? so that a missing isSilent can be told apart from false.
    var isSilent: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> conversationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationId", "conversationId", reader)
        1 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "messageId", reader)
        // An explicit null and an absent key both leave clientMessageId null, and neither throws.
        2 -> clientMessageId = nullableStringAdapter.fromJson(reader)
        3 -> senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId", "senderId", reader)
        4 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        5 -> createDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createDate", "createDate", reader)
        6 -> persona = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("persona", "persona", reader)
        7 -> isSilent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSilent", "isSilent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so only the first missing one is reported; an
    // object lacking both messageId and text fails on messageId.
    return InboxChannelMessage.NewStandardMessage(
        conversationId = conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        clientMessageId = clientMessageId,
        senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        createDate = createDate ?: throw Util.missingProperty("createDate", "createDate", reader),
        persona = persona ?: throw Util.missingProperty("persona", "persona", reader),
        isSilent = isSilent ?: throw Util.missingProperty("isSilent", "isSilent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InboxChannelMessage.NewStandardMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversationId")
    stringAdapter.toJson(writer, value_.conversationId)
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("clientMessageId")
    // A null clientMessageId is written as null, or dropped together with its name when the writer
    // does not serialize nulls.
    nullableStringAdapter.toJson(writer, value_.clientMessageId)
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("createDate")
    stringAdapter.toJson(writer, value_.createDate)
    writer.name("persona")
    stringAdapter.toJson(writer, value_.persona)
    writer.name("isSilent")
    booleanAdapter.toJson(writer, value_.isSilent)
    writer.endObject()
  }
}
