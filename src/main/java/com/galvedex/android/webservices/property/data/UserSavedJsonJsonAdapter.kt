/*
 * Serializes a UserSavedJson as a JSON object with a string "note" and a whole-number "savedDate",
 * and parses the same shape back, ignoring any other keys. Both properties are nullable, and one
 * adapter per type is resolved at construction.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserSavedJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserSavedJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("note", "savedDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "note")

  /**
   * This is a boxed Long adapter, so values beyond the Int range are kept intact and the property
   * can stay null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "savedDate")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserSavedJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserSavedJson {
    reader.beginObject()
    var note: String? = null
    var savedDate: Long? = null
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
        savedDate = savedDate,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserSavedJson?) {
    // A null instance throws here instead of being written as JSON null; null properties inside a
    // non-null instance are written normally.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("savedDate")
    nullableLongAdapter.toJson(writer, value_.savedDate)
    writer.endObject()
  }
}
