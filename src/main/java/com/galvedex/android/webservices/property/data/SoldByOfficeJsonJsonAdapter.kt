/*
 * Converts a SoldByOfficeJson to and from a JSON object with a single "name" key. Both fromJson
 * and toJson pass the string value through one nullable String adapter, which is obtained from the
 * Moshi instance at construction.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SoldByOfficeJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SoldByOfficeJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The capacity 38 is the label's exact length: 21 characters for the prefix, 16 for the type
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SoldByOfficeJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): SoldByOfficeJson {
    reader.beginObject()
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "name" key overwrites the earlier value, and an absent key leaves name null.
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SoldByOfficeJson(
        name = name,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SoldByOfficeJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
