/*
 * Converts CoshopperUserInfoJson to and from a JSON object with two optional string keys, which
 * fromJson gathers in any order before building the object after endObject.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoshopperUserInfoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoshopperUserInfoJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "encodedZuid")

  /**
   * One String adapter serves both fields, so either key may be JSON null or absent, and its field
   * then stays null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emailAddress")

  /**
   * Capacity 43 equals 21 prefix characters, 21 for the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CoshopperUserInfoJson").append(')')
  }

  override fun fromJson(reader: JsonReader): CoshopperUserInfoJson {
    var emailAddress: String? = null
    var encodedZuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emailAddress = nullableStringAdapter.fromJson(reader)
        1 -> encodedZuid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name keeps the loop aligned on the next key, even past a
          // nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoshopperUserInfoJson(
        emailAddress = emailAddress,
        encodedZuid = encodedZuid
    )
  }

  override fun toJson(writer: JsonWriter, value: CoshopperUserInfoJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailAddress")
    nullableStringAdapter.toJson(writer, value.emailAddress)
    writer.name("encodedZuid")
    nullableStringAdapter.toJson(writer, value.encodedZuid)
    writer.endObject()
  }
}
