/*
 * Reads and writes a HomeComparisonDataProtections as a JSON object with the string keys "type"
 * and "description". Both fields share one nullable String adapter from Moshi. fromJson accepts
 * the keys in any order and skips unknown ones, and toJson emits type first, then description.
 */
package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeComparisonDataProtectionsJsonAdapter(moshi: Moshi) : JsonAdapter<HomeComparisonDataProtections>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Capacity 51 covers 21 characters of prefix, 29 of type name and one closing parenthesis, which
   * is the exact label length.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("HomeComparisonDataProtections").append(')') }

  override fun fromJson(reader: JsonReader): HomeComparisonDataProtections {
    var type: String? = null
    var description: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeComparisonDataProtections(
        type,
        description
    )
  }

  /**
   * Each field is named on every call, even when it is null. The JsonWriter's serializeNulls
   * setting decides whether such null fields reach the output.
   */
  override fun toJson(writer: JsonWriter, value_: HomeComparisonDataProtections?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
