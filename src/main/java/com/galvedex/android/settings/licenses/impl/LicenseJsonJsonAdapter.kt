/*
 * Converts LicenseJson to and from a JSON object with two nullable string fields, name and url.
 * Reading accepts the keys in any order, skips unknown keys and leaves missing ones null, while
 * writing always emits both keys in a fixed order.
 */
package com.galvedex.android.settings.licenses.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LicenseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LicenseJson>() {
  /**
   * The order here fixes the indexes matched below: 0 is name and 1 is url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LicenseJson").append(')') }

  public override fun fromJson(reader: JsonReader): LicenseJson {
    var name: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched option's index, or -1 for a key not in the options.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins because each read overwrites the variable.
    return LicenseJson(
        name = name,
        url = url,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LicenseJson?): Unit {
    // A null value is rejected here; writing nulls needs the adapter wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
