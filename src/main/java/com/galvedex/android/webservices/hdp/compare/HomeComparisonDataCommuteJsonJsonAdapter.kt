/*
 * Reads and writes a HomeComparisonDataCommuteJson as a JSON object whose only recognised key is
 * "commuteDetails". The nested value goes to the HomeComparisonDataCommuteDetailJson adapter that
 * Moshi supplies when this adapter is built, and every other key is skipped.
 */
package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeComparisonDataCommuteJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeComparisonDataCommuteJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("commuteDetails")

  private val nullableHomeComparisonDataCommuteDetailJsonAdapter: JsonAdapter<HomeComparisonDataCommuteDetailJson?> = moshi.adapter(HomeComparisonDataCommuteDetailJson::class.java, emptySet(), "commuteDetails")

  /**
   * Capacity 51 is the exact length of the label: 21 characters of prefix, 29 of type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("HomeComparisonDataCommuteJson").append(')') }

  override fun fromJson(reader: JsonReader): HomeComparisonDataCommuteJson {
    var commuteDetails: HomeComparisonDataCommuteDetailJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> commuteDetails = nullableHomeComparisonDataCommuteDetailJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the next
          // hasNext and selectName calls start at the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeComparisonDataCommuteJson(
        commuteDetails
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeComparisonDataCommuteJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commuteDetails")
    nullableHomeComparisonDataCommuteDetailJsonAdapter.toJson(writer, value_.commuteDetails)
    writer.endObject()
  }
}
