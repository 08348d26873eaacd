/*
 * Converts PropertyConditionFieldDataDto to and from a JSON object with five keys, using Moshi.
 * Long? and String? delegate adapters are built once, when this adapter is constructed. fromJson
 * collects values by key and passes them straight to the constructor, and toJson writes all five
 * properties in a fixed order.
 */
package com.galvedex.android.property.condition.impl.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("PrivatePropertyName")
@StabilityInferred(parameters = 0)
public class PropertyConditionFieldDataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PropertyConditionFieldDataDto>() {
  /**
   * 51 is the exact length: 21 for "GeneratedJsonAdapter(", 29 for the class name, and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(
      51
  ) {
      append("GeneratedJsonAdapter(")
      append("PropertyConditionFieldDataDto")
      append(')')
   }

  /**
   * Indices 0 to 4 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("propertyConditionFieldDataId",
      "field", "fieldValue", "propertyConditionId", "display")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "propertyConditionFieldDataId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "field")

  /**
   * No presence mask is kept, so a missing key and an explicit JSON null both produce null, and no
   * constructor default is ever applied. A repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): PropertyConditionFieldDataDto {
    var propertyConditionFieldDataId: Long? = null
    var field: String? = null
    var fieldValue: String? = null
    var propertyConditionId: Long? = null
    var display: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // PropertyConditionFieldDataId
          propertyConditionFieldDataId = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          // Field
          field = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // FieldValue
          fieldValue = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // PropertyConditionId
          propertyConditionId = nullableLongAdapter.fromJson(reader)
        }
        4 -> {
          // Display
          display = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName must run before skipValue
          // discards the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument is passed by name, so the constructor receives null for each key that never
    // appeared.
    return PropertyConditionFieldDataDto(
      propertyConditionFieldDataId = propertyConditionFieldDataId,
      field = field,
      fieldValue = fieldValue,
      propertyConditionId = propertyConditionId,
      display = display,
    )
  }

  /**
   * Writes the five names in options order and throws on a null object instead of writing JSON
   * null.
   */
  public override fun toJson(writer: JsonWriter, value_: PropertyConditionFieldDataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("propertyConditionFieldDataId")
    nullableLongAdapter.toJson(writer, value_.propertyConditionFieldDataId)
    writer.name("field")
    nullableStringAdapter.toJson(writer, value_.field)
    writer.name("fieldValue")
    nullableStringAdapter.toJson(writer, value_.fieldValue)
    writer.name("propertyConditionId")
    nullableLongAdapter.toJson(writer, value_.propertyConditionId)
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)
    writer.endObject()
  }
}
