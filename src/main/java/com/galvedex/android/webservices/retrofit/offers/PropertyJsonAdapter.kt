/*
 * Converts Property to and from JSON, where zpid is a required integer. Unlike the other adapters
 * here, reading enforces presence: a missing key or an explicit null throws instead of leaving a
 * default. For example, {"zpid": 5, "x": 1} gives Property(5), while {} or {"zpid": null} fails.
 */
package com.galvedex.android.webservices.retrofit.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PropertyJsonAdapter(moshi: Moshi) : JsonAdapter<Property>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zpid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "zpid")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Property").append(')')
  }

  override fun fromJson(reader: JsonReader): Property {
    // The local is nullable so that, after the loop, the code can tell a zpid never seen apart
    // from one that was read.
    var zpid: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while the key is being read.
        0 -> zpid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zpid", "zpid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object without a zpid throws a missing-property error.
    return Property(
        zpid ?: throw Util.missingProperty("zpid", "zpid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Property?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zpid")
    intAdapter.toJson(writer, value.zpid)
    writer.endObject()
  }
}
