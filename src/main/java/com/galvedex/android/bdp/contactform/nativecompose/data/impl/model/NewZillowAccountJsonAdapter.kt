/*
 * Converts the account model to and from JSON. fromJson reads the object key by key into locals
 * and builds the model at the end. toJson writes all three keys in a fixed order, and every field
 * shares one nullable string adapter.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NewZillowAccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewZillowAccount>() {
  /**
   * The order of names fixes the indexes that selectName returns: email is 0, authToken 1 and
   * rtoken 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "authToken",
      "rtoken")


  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Capacity 38 is the exact label length: 21 for the prefix, 16 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NewZillowAccount").append(')') }

  public override fun fromJson(reader: JsonReader): NewZillowAccount {
    var email: String? = null
    var authToken: String? = null
    var rtoken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key leaves its field null, and if a key repeats, the later value wins.
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> authToken = nullableStringAdapter.fromJson(reader)
        2 -> rtoken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewZillowAccount(
        email = email,
        authToken = authToken,
        rtoken = rtoken,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewZillowAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("authToken")
    nullableStringAdapter.toJson(writer, value_.authToken)
    writer.name("rtoken")
    nullableStringAdapter.toJson(writer, value_.rtoken)
    writer.endObject()
  }
}
