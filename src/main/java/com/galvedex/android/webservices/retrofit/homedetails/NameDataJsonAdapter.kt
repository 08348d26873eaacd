/*
 * Converts NameData to and from a JSON object with a single optional "name" key, ignoring any
 * other keys when reading.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NameDataJsonAdapter(moshi: Moshi) : JsonAdapter<NameData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Capacity 30 equals the length of "GeneratedJsonAdapter(NameData)": 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("NameData").append(')') }

  /**
   * A missing name key, an explicit null and an empty object all produce NameData(name = null); a
   * repeated key keeps the last value.
   */
  override fun fromJson(reader: JsonReader): NameData {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NameData(
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: NameData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
