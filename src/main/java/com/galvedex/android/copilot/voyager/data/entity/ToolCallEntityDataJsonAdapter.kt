/*
 * Reads and writes ToolCallEntityData as a JSON object with the single key text; any other key is
 * skipped along with its value, and a missing text leaves the property null.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ToolCallEntityDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ToolCallEntityData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  /**
   * Capacity 40 equals the label's length: 21 characters before the class name, 18 for the name,
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ToolCallEntityData").append(')') }

  override fun fromJson(reader: JsonReader): ToolCallEntityData {
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ToolCallEntityData(
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: ToolCallEntityData?) {
    // A null argument throws; wrap the adapter with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
