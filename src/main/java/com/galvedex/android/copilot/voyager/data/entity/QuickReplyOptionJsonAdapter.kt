/*
 * Reads and writes QuickReplyOption as a JSON object with keys label and value, sharing one
 * nullable string adapter for both. Keys may come in any order, a missing key leaves its property
 * null, and a repeated key keeps its last value.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class QuickReplyOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuickReplyOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("QuickReplyOption").append(')') }

  override fun fromJson(reader: JsonReader): QuickReplyOption {
    var label: String? = null
    var value: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuickReplyOption(
        label = label,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuickReplyOption?) {
    // Null input throws instead of writing JSON null; callers needing null support wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
