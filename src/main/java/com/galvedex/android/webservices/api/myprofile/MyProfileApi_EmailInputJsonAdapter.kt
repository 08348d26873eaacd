/*
 * Converts MyProfileApi.EmailInput to and from a JSON object whose only known key is "email",
 * using Moshi. fromJson matches each name against the options table, keeps the "email" value and
 * skips any other key before building the input. toJson always writes the "email" key and passes a
 * null email to the string adapter instead of leaving the key out.
 */
package com.galvedex.android.webservices.api.myprofile

import com.galvedex.android.webservices.profile.MyProfileApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MyProfileApi_EmailInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyProfileApi.EmailInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MyProfileApi.EmailInput").append(')') }

  public override fun fromJson(reader: JsonReader): MyProfileApi.EmailInput {
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns the index into options, so 0 means "email"; if the key appears twice,
        // the later value overwrites the earlier one.
        0 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "email" never appears, the field stays null, so {"x":1} yields EmailInput(email = null).
    return MyProfileApi.EmailInput(
        email = email
    )
  }

  public override fun toJson(writer: JsonWriter, value: MyProfileApi.EmailInput?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
