/*
 * Converts MyProfileApi.PasswordInput to and from a JSON object with "newPassword" and
 * "oldPassword" keys, using Moshi. fromJson routes each recognised name to its variable and skips
 * unknown keys. toJson writes both keys in a fixed order, even when a value is null.
 */
package com.galvedex.android.webservices.api.myprofile

import com.galvedex.android.webservices.profile.MyProfileApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MyProfileApi_PasswordInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyProfileApi.PasswordInput>() {
  /**
   * selectName returns 0 and 1 in the order of this list, so reordering it changes which field
   * each branch below fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newPassword", "oldPassword")

  /**
   * One nullable string adapter is shared by both password fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "newPassword")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MyProfileApi.PasswordInput").append(')') }

  public override fun fromJson(reader: JsonReader): MyProfileApi.PasswordInput {
    var newPassword: String? = null
    var oldPassword: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> newPassword = nullableStringAdapter.fromJson(reader)
        1 -> oldPassword = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that are missing leave their field null, so {"oldPassword":"a"} gives newPassword =
    // null and oldPassword = "a".
    return MyProfileApi.PasswordInput(
        newPassword = newPassword,
        oldPassword = oldPassword
    )
  }

  public override fun toJson(writer: JsonWriter, value: MyProfileApi.PasswordInput?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("newPassword")
    nullableStringAdapter.toJson(writer, value.newPassword)
    writer.name("oldPassword")
    nullableStringAdapter.toJson(writer, value.oldPassword)
    writer.endObject()
  }
}
