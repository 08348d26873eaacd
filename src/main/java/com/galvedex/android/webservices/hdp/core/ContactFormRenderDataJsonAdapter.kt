/*
 * Converts a ContactFormRenderData to and from a JSON object whose single "data" key holds
 * arbitrary JSON, read and written through Moshi's adapter for Any. Unknown keys are skipped, and
 * a missing "data" leaves the property null.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormRenderDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactFormRenderData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * When reading, the Any adapter yields maps, lists, strings, doubles, booleans or null, so a
   * JSON number such as 5 comes back as 5.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "data")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ContactFormRenderData").append(')')
  }

  override fun fromJson(reader: JsonReader): ContactFormRenderData {
    var data: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactFormRenderData(
        data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactFormRenderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
