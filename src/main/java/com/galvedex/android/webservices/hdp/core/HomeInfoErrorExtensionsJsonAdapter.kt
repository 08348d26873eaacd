/*
 * Reads and writes HomeInfoErrorExtensions as a JSON object with a single string key, "code".
 * Reading skips unknown keys and leaves a missing "code" null. Writing always names the key, and a
 * null value then depends on the writer's serializeNulls setting.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeInfoErrorExtensionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeInfoErrorExtensions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * 45 is the exact length of "GeneratedJsonAdapter(HomeInfoErrorExtensions)": 21 + 23 + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HomeInfoErrorExtensions").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeInfoErrorExtensions? {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "code" and -1 for any other name, and a repeated "code" overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeInfoErrorExtensions(
        code = code
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeInfoErrorExtensions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
