/*
 * Reads and writes HomeInfoErrorLocation as a JSON object with the numeric keys "line" and
 * "column". Both keys share one nullable Int adapter. Keys missing from the input stay null and
 * unknown keys are skipped.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeInfoErrorLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeInfoErrorLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("line", "column")

  /**
   * javaObjectType selects the boxed java.lang.Integer, so this adapter's type can hold null where
   * the primitive int class could not.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "line")

  /**
   * 43 = 21 + 21 + 1, the exact length of the built string.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HomeInfoErrorLocation").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeInfoErrorLocation? {
    var line: Int? = null
    var column: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> line = nullableIntAdapter.fromJson(reader)
        1 -> column = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeInfoErrorLocation(
        line = line,
        column = column
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeInfoErrorLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line")
    nullableIntAdapter.toJson(writer, value_.line)
    writer.name("column")
    nullableIntAdapter.toJson(writer, value_.column)
    writer.endObject()
  }
}
