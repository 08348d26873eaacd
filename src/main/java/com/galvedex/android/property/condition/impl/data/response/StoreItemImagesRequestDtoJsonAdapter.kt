/*
 * Converts StoreItemImagesRequestDto to and from a JSON object with the two optional keys
 * propertyItemId and messageTokens. fromJson matches each name against the options table, hands
 * the value to the field adapter that Moshi supplied at construction, and skips unknown keys.
 * toJson writes both names in a fixed order every time and passes each field, even a null one, to
 * its field adapter.
 */
package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class StoreItemImagesRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreItemImagesRequestDto>() {
  /**
   * The order matters: selectName returns 0 for propertyItemId and 1 for messageTokens, which is
   * what the when branches below expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("propertyItemId",
      "messageTokens")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "propertyItemId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "messageTokens")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StoreItemImagesRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): StoreItemImagesRequestDto {
    var propertyItemId: Long? = null
    var messageTokens: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one; if a key is missing,
        // its field stays null in the built DTO.
        0 -> propertyItemId = nullableLongAdapter.fromJson(reader)
        1 -> messageTokens = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested arrays or objects, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreItemImagesRequestDto(
        propertyItemId = propertyItemId,
        messageTokens = messageTokens,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreItemImagesRequestDto?) {
    // A null DTO throws instead of writing JSON null; a caller that needs null output has to wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("propertyItemId")
    nullableLongAdapter.toJson(writer, value_.propertyItemId)
    writer.name("messageTokens")
    nullableListOfStringAdapter.toJson(writer, value_.messageTokens)
    writer.endObject()
  }
}
