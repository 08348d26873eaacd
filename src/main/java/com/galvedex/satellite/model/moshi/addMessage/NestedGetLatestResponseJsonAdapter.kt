/*
 * Reads and writes NestedGetLatestResponse as a JSON object with a conversations array and a
 * hasNextPage flag. Both are required. Unknown keys are skipped whole, and each conversation is
 * parsed by Moshi's NestedConversation adapter. Only the second field and its Boolean adapter
 * differ from the getAll response adapter.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NestedGetLatestResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NestedGetLatestResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conversations", "hasNextPage")

  private val listOfNestedConversationAdapter: JsonAdapter<List<NestedConversation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NestedConversation::class.java), emptySet(),
      "conversations")

  /**
   * Looked up through the moshi instance under the Kotlin Boolean type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasNextPage")

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("NestedGetLatestResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): NestedGetLatestResponse {
    var conversations: List<NestedConversation>? = null
    var hasNextPage: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> conversations = listOfNestedConversationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conversations", "conversations", reader)
        // Must be a JSON true or false; the string "true" fails, and so does null.
        1 -> hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value are consumed, so nested structures under unknown
          // keys cause no trouble.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key missing throws, checked in the order conversations first, then hasNextPage.
    return NestedGetLatestResponse(
        conversations = conversations ?: throw Util.missingProperty("conversations", "conversations", reader),
        hasNextPage = hasNextPage ?: throw Util.missingProperty("hasNextPage", "hasNextPage", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NestedGetLatestResponse?) {
    // A nullable value has to go through nullSafe() instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversations")
    listOfNestedConversationAdapter.toJson(writer, value_.conversations)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
