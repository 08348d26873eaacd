/*
 * Converts UserSavedJson to and from a JSON object with a nullable string "note" and a nullable
 * Long "savedDate". fromJson maps each name to its slot through the options table and keeps only
 * these two members. toJson writes "note" first and then "savedDate", each through the adapter for
 * its type.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.UserSavedJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserSavedJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserSavedJson>() {
  /**
   * selectName returns 0 for "note", 1 for "savedDate", and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("note", "savedDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "note")

  /**
   * Requesting the boxed Long class lets savedDate be read as null as well as a number.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "savedDate")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserSavedJson").append(')') }

  override fun fromJson(reader: JsonReader): UserSavedJson {
    var note: String? = null
    // Both values stay null unless their names appear. For example, the input {"note":"x"} gives
    // note "x" and savedDate null.
    var savedDate: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> note = nullableStringAdapter.fromJson(reader)
        1 -> savedDate = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserSavedJson(
        note = note,
        savedDate = savedDate
    )
  }

  override fun toJson(writer: JsonWriter, value: UserSavedJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.name("savedDate")
    nullableLongAdapter.toJson(writer, value.savedDate)
    writer.endObject()
  }
}
