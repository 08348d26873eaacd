/*
 * Maps PayloadContactConfigData to and from a JSON object with one "state" key, reached from the
 * "payload" key of HdpButtonContactConfigData. The nested object goes on to the adapter Moshi
 * gives for StateContactConfigData.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PayloadContactConfigDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayloadContactConfigData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val nullableStateContactConfigDataAdapter: JsonAdapter<StateContactConfigData?> =
      moshi.adapter(StateContactConfigData::class.java, emptySet(), "state")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PayloadContactConfigData").append(')')
  }

  override fun fromJson(reader: JsonReader): PayloadContactConfigData {
    var state: StateContactConfigData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1; skipName then skipValue drop the name and its whole value, nested
      // objects included, so the loop resumes at the next key.
      when (reader.selectName(options)) {
        0 -> state = nullableStateContactConfigDataAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return PayloadContactConfigData(state)
  }

  /**
   * value_ must be non-null; the key is still written when state is null, leaving null handling to
   * the nested adapter and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: PayloadContactConfigData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    nullableStateContactConfigDataAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
