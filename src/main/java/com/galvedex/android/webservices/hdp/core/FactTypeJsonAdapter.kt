/*
 * Converts a FactType to and from a JSON object with the keys "factLabel" and "factValue", both
 * handled by one shared nullable String adapter. fromJson accepts the keys in any order and skips
 * the rest. toJson rejects a null FactType and otherwise writes both keys.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FactTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FactType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("factLabel", "factValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "factLabel")

  /**
   * The capacity of 30 is 21 prefix characters, 8 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FactType").append(')')
  }

  override fun fromJson(reader: JsonReader): FactType {
    var factLabel: String? = null
    var factValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> factLabel = nullableStringAdapter.fromJson(reader)
        1 -> factValue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FactType(
        factLabel = factLabel,
        factValue = factValue,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FactType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written even when their values are null; whether a null pair appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("factLabel")
    nullableStringAdapter.toJson(writer, value_.factLabel)
    writer.name("factValue")
    nullableStringAdapter.toJson(writer, value_.factValue)
    writer.endObject()
  }
}
