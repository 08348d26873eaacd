/*
 * Converts ZMAApi.Name to and from a JSON object with the keys firstName and lastName. One
 * nullable string adapter from Moshi serves both keys. Reading collects values into locals and
 * builds the object after the closing brace, and writing emits both keys in a fixed order.
 */
package com.galvedex.android.webservices.api.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.ZMAApi

class ZMAApi_NameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZMAApi.Name>() {
  /**
   * Indexes must match the when branches in fromJson: firstName is 0 and lastName is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * The capacity of 33 is the exact length of GeneratedJsonAdapter(ZMAApi.Name): 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ZMAApi.Name").append(')') }

  override fun fromJson(reader: JsonReader): ZMAApi.Name {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    while (reader.hasNext()) {
      // A missing key leaves its variable null, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields don't fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZMAApi.Name(
        firstName = firstName,
        lastName = lastName
    )
  }

  override fun toJson(writer: JsonWriter, value: ZMAApi.Name?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.endObject()
  }
}
