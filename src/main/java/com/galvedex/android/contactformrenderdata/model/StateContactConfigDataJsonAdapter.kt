/*
 * Maps StateContactConfigData to and from a JSON object with one "props" key. It is the middle
 * step between the "state" key of PayloadContactConfigData and PropsContactConfigData.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StateContactConfigDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<StateContactConfigData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("props")

  /**
   * The third argument, "props", is the property name Moshi puts in its error message if it cannot
   * build this adapter.
   */
  private val nullablePropsContactConfigDataAdapter: JsonAdapter<PropsContactConfigData?> =
      moshi.adapter(PropsContactConfigData::class.java, emptySet(), "props")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StateContactConfigData").append(')')
  }

  /**
   * An empty object {} still yields a StateContactConfigData, with props null.
   */
  override fun fromJson(reader: JsonReader): StateContactConfigData {
    var props: PropsContactConfigData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> props = nullablePropsContactConfigDataAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return StateContactConfigData(props)
  }

  /**
   * Throws NullPointerException on null instead of writing null; a caller that needs nullable
   * output wraps this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: StateContactConfigData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("props")
    nullablePropsContactConfigDataAdapter.toJson(writer, value_.props)
    writer.endObject()
  }
}
