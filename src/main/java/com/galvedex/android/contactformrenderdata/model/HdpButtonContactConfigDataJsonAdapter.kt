/*
 * Maps HdpButtonContactConfigData to and from a JSON object holding one "payload" key. It is the
 * outermost step of a nesting that continues through "state" and "props" to
 * "contactFormRenderData" in the adapters alongside. Each step asks Moshi for the next type's
 * adapter, so a single read descends the whole chain.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HdpButtonContactConfigDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HdpButtonContactConfigData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val nullablePayloadContactConfigDataAdapter:
      JsonAdapter<PayloadContactConfigData?> =
      moshi.adapter(PayloadContactConfigData::class.java, emptySet(), "payload")

  /**
   * Capacity 48 equals 21 prefix characters, 26 of type name and one parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HdpButtonContactConfigData").append(')')
  }

  override fun fromJson(reader: JsonReader): HdpButtonContactConfigData {
    var payload: PayloadContactConfigData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing "payload" key leaves payload null, and a repeated one keeps the last value.
        0 -> payload = nullablePayloadContactConfigDataAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return HdpButtonContactConfigData(payload)
  }

  override fun toJson(writer: JsonWriter, value_: HdpButtonContactConfigData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    nullablePayloadContactConfigDataAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
