/*
 * Reads and writes NestedGetAllResponse as a JSON object with a conversations array and a
 * pageConversationCount integer. Both are required, and unknown keys are skipped. Each element of
 * the array is parsed by whatever adapter the Moshi instance gives for NestedConversation, so
 * per-conversation rules live there. toJson writes the same two keys in the same order.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NestedGetAllResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NestedGetAllResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conversations", "pageConversationCount")

  /**
   * Built once from moshi for List<NestedConversation>; the list adapter delegates each element to
   * the NestedConversation adapter.
   */
  private val listOfNestedConversationAdapter: JsonAdapter<List<NestedConversation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NestedConversation::class.java), emptySet(),
      "conversations")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageConversationCount")

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("NestedGetAllResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): NestedGetAllResponse {
    var conversations: List<NestedConversation>? = null
    var pageConversationCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws, while an empty array is accepted and gives an empty list.
        0 -> conversations = listOfNestedConversationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conversations", "conversations", reader)
        // Must be a JSON number that fits an Int; a fractional value such as 2.5 fails in Moshi's
        // Int adapter.
        1 -> pageConversationCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageConversationCount", "pageConversationCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value are consumed, so a nested object under an unknown
          // key is skipped intact.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key missing throws; conversations is checked first.
    return NestedGetAllResponse(
        conversations = conversations ?: throw Util.missingProperty("conversations", "conversations", reader),
        pageConversationCount = pageConversationCount ?: throw Util.missingProperty("pageConversationCount", "pageConversationCount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NestedGetAllResponse?) {
    // A nullable value has to go through nullSafe() instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options table.
    writer.name("conversations")
    listOfNestedConversationAdapter.toJson(writer, value_.conversations)
    writer.name("pageConversationCount")
    intAdapter.toJson(writer, value_.pageConversationCount)
    writer.endObject()
  }
}
