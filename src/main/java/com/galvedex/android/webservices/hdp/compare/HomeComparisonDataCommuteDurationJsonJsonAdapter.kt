/*
 * Converts between a HomeComparisonDataCommuteDurationJson and a JSON object with the keys "value"
 * and "text". fromJson walks the object once, matching each name against the fixed options table
 * and handing its value to the Int or String adapter that Moshi supplied at construction. toJson
 * writes both keys back in that same order.
 */
package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeComparisonDataCommuteDurationJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeComparisonDataCommuteDurationJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "text")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null can be
   * stored in value_ instead of failing as a primitive int read would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("HomeComparisonDataCommuteDurationJson").append(')') }

  override fun fromJson(reader: JsonReader): HomeComparisonDataCommuteDurationJson {
    var value_: Int? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The index follows the options order: {"value":3,"text":"a","x":1} sets value_ = 3 and
        // text = "a", and skips "x". A repeated key keeps its last value.
        0 -> value_ = nullableIntAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeComparisonDataCommuteDurationJson(
        value_,
        text
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeComparisonDataCommuteDurationJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
