/*
 * Maps a single JSON object with "key" and "value" names to AdsParamJson and back, with one
 * nullable String adapter shared by both fields.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.AdsParamJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AdsParamJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AdsParamJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AdsParamJson").append(')') }

  public override fun fromJson(reader: JsonReader): AdsParamJson {
    var key: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        // A missing name leaves its local null, and a JSON null also yields null, so the two cases
        // cannot be told apart afterwards.
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdsParamJson(
        key = key,
        value = value
    )
  }

  public override fun toJson(writer: JsonWriter, value: AdsParamJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written; whether a null field shows up as a JSON null or is dropped
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
