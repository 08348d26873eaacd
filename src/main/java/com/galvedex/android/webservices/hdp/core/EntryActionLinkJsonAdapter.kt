/*
 * Converts an EntryActionLink to and from a JSON object with the string keys "leadType" and
 * "link". One nullable String adapter handles both properties. Other keys are skipped, absent ones
 * stay null, and toJson writes both keys in that order.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EntryActionLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryActionLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("leadType", "link")

  /**
   * One adapter serves both properties because they share the String? type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "leadType")

  /**
   * The capacity of 37 is 21 prefix characters, 15 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EntryActionLink").append(')')
  }

  override fun fromJson(reader: JsonReader): EntryActionLink {
    var leadType: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "leadType", 1 for "link" and -1 for any other name, matching the
      // order of the options.
      when (reader.selectName(options)) {
        0 -> leadType = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EntryActionLink(
        leadType = leadType,
        link = link,
    )
  }

  override fun toJson(writer: JsonWriter, value_: EntryActionLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("leadType")
    nullableStringAdapter.toJson(writer, value_.leadType)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
