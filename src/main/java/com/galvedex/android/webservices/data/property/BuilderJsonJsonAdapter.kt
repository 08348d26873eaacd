/*
 * Converts BuilderJson to and from a JSON object holding one optional "name" string, matching keys
 * through a prebuilt options table and passing the string to an adapter fetched from Moshi once at
 * construction.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.BuilderJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BuilderJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuilderJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Capacity 33 is the label's exact length: 21 prefix characters, 11 for BuilderJson and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BuilderJson").append(')')
  }

  override fun fromJson(reader: JsonReader): BuilderJson {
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
    // An absent key or a JSON null both leave name null, and a repeated key keeps its last value.
    return BuilderJson(
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: BuilderJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
