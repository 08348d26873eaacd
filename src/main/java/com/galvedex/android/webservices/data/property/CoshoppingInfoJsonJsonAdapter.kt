/*
 * Converts CoshoppingInfoJson to and from a JSON object whose single "trackedHomeUserData" key is
 * required; the nested value goes through the TrackedHomeUserDataJson adapter that Moshi supplies
 * at construction.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoshoppingInfoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoshoppingInfoJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trackedHomeUserData")

  private val trackedHomeUserDataJsonAdapter: JsonAdapter<TrackedHomeUserDataJson> =
      moshi.adapter(TrackedHomeUserDataJson::class.java, emptySet(), "trackedHomeUserData")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CoshoppingInfoJson").append(')')
  }

  override fun fromJson(reader: JsonReader): CoshoppingInfoJson {
    // The local is nullable only so that, after the object closes, the code can tell whether the
    // key was ever seen.
    var trackedHomeUserData: TrackedHomeUserDataJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once with a JsonDataException naming the key, before
        // the rest of the object is read.
        0 -> trackedHomeUserData = trackedHomeUserDataJsonAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("trackedHomeUserData", "trackedHomeUserData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails only now, after endObject, through missingProperty.
    return CoshoppingInfoJson(
        trackedHomeUserData = trackedHomeUserData ?: throw
            Util.missingProperty("trackedHomeUserData", "trackedHomeUserData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CoshoppingInfoJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trackedHomeUserData")
    trackedHomeUserDataJsonAdapter.toJson(writer, value.trackedHomeUserData)
    writer.endObject()
  }
}
