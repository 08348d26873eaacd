/*
 * Converts the waitlist error model to and from JSON, reading keys into locals before building the
 * model and writing code, type and message in that order. Code goes through a boxed Int adapter so
 * a JSON null stays null, and the two strings share one nullable adapter.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WaitlistSubmitErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaitlistSubmitError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "type",
      "message")


  /**
   * javaObjectType asks for java.lang.Integer rather than primitive int, so the adapter accepts
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")


  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * 41 is the exact label length: 21 for the prefix, 19 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WaitlistSubmitError").append(')') }

  public override fun fromJson(reader: JsonReader): WaitlistSubmitError {
    var code: Int? = null
    var type: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to keep the reader aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WaitlistSubmitError(
        code = code,
        type = type,
        message = message,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WaitlistSubmitError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
