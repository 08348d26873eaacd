/*
 * Maps PropsContactConfigData to and from a JSON object whose single key, "contactFormRenderData",
 * is camelCase, unlike the snake_case keys in the DisplayedAgentData and DisplayedLenderData
 * adapters. It is the innermost step of the payload, state and props chain and hands its value to
 * Moshi's ContactFormRenderData adapter.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PropsContactConfigDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PropsContactConfigData>() {

  /**
   * Options.of encodes the names once, so selectName can match keys without building a string for
   * each one.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactFormRenderData")

  private val nullableContactFormRenderDataAdapter: JsonAdapter<ContactFormRenderData?> =
      moshi.adapter(ContactFormRenderData::class.java, emptySet(), "contactFormRenderData")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PropsContactConfigData").append(')')
  }

  override fun fromJson(reader: JsonReader): PropsContactConfigData {
    var contactFormRenderData: ContactFormRenderData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contactFormRenderData = nullableContactFormRenderDataAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    // endObject consumes the closing brace, so the enclosing adapter's reader is left on its next
    // key.
    reader.endObject()
    return PropsContactConfigData(contactFormRenderData)
  }

  override fun toJson(writer: JsonWriter, value_: PropsContactConfigData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactFormRenderData")
    nullableContactFormRenderDataAdapter.toJson(writer, value_.contactFormRenderData)
    writer.endObject()
  }
}
