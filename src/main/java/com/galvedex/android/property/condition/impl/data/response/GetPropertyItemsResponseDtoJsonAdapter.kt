/*
 * Maps GetPropertyItemsResponseDto to and from a JSON object with one items key holding an array.
 * The list adapter is requested from Moshi for List<PropertyItem>, so each element goes through
 * whatever adapter Moshi resolves for PropertyItem. Unknown keys are skipped on read, and only
 * items is written.
 */
package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GetPropertyItemsResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPropertyItemsResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Building the type with Types.newParameterizedType carries PropertyItem as the element type
   * into Moshi's adapter lookup.
   */
  private val nullableListOfPropertyItemAdapter: JsonAdapter<List<PropertyItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PropertyItem::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetPropertyItemsResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): GetPropertyItemsResponseDto {
    var items: List<PropertyItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both yield a null list, not an empty one.
        0 -> items = nullableListOfPropertyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPropertyItemsResponseDto(
        items = items
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetPropertyItemsResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfPropertyItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
