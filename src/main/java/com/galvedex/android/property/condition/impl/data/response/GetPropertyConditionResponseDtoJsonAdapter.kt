/*
 * Reads and writes GetPropertyConditionResponseDto as a JSON object with one propertyCondition
 * key. The value is delegated to whatever adapter the Moshi instance supplies for
 * PropertyConditionDto. fromJson scans the object's names, hands the matching value to that nested
 * adapter and skips the rest. toJson writes the key and lets the same nested adapter write the
 * value.
 */
package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetPropertyConditionResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPropertyConditionResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("propertyCondition")

  private val nullablePropertyConditionDtoAdapter: JsonAdapter<PropertyConditionDto?> =
      moshi.adapter(PropertyConditionDto::class.java, emptySet(), "propertyCondition")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetPropertyConditionResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): GetPropertyConditionResponseDto {
    var propertyCondition: PropertyConditionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the second value replaces the first; a missing key leaves
        // propertyCondition null.
        0 -> propertyCondition = nullablePropertyConditionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPropertyConditionResponseDto(
        propertyCondition = propertyCondition
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetPropertyConditionResponseDto?) {
    // A null DTO is rejected here rather than written as JSON null, so nullable call sites need
    // the nullSafe() wrapper that the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("propertyCondition")
    nullablePropertyConditionDtoAdapter.toJson(writer, value_.propertyCondition)
    writer.endObject()
  }
}
