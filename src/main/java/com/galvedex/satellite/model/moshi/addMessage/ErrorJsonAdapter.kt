/*
 * Converts Error to and from a JSON object with two nullable strings, message and code. There is
 * no mask or default handling: a missing key, an explicit null and an unknown key all produce a
 * plain constructor call with null where nothing was read.
 */
package com.galvedex.satellite.model.moshi.addMessage

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "message",
    "code"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("Error").append(')')
  }

  override fun fromJson(reader: JsonReader): Error {
    var message: String? = null  
    var code: String? = null  
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both fields use the same nullable String adapter. A repeated name keeps the last value
        // read.
        0 -> message = nullableStringAdapter.fromJson(reader)  
        1 -> code = nullableStringAdapter.fromJson(reader)  
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No check runs here, so an empty object yields an Error with both fields null.
    return Error(
        message = message,
        code = code
    )
  }

  /**
   * A null Error throws instead of writing JSON null; callers must wrap the adapter with nullSafe
   * to allow that.
   */
  override fun toJson(writer: JsonWriter, value_: Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
