/*
 * Parses a HomeComparisonDataJson from a JSON object holding up to five homes under the keys
 * "home1" to "home5", and writes it back the same way. A single HomeComparisonPropertyDetailsJson
 * adapter, taken from Moshi once, serves all five slots. The only thing that routes a value to its
 * slot is the options index. Keys not in the table are skipped, and any slot whose key is absent
 * stays null.
 */
package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeComparisonDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeComparisonDataJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("home1", "home2", "home3",
      "home4", "home5")

  /**
   * This one adapter serves all five home keys. The "home1" label passed here does not limit which
   * key it reads, since it reads whatever value the reader is positioned on.
   */
  private val nullableHomeComparisonPropertyDetailsJsonAdapter: JsonAdapter<HomeComparisonPropertyDetailsJson?> = moshi.adapter(HomeComparisonPropertyDetailsJson::class.java, emptySet(), "home1")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HomeComparisonDataJson").append(')') }

  override fun fromJson(reader: JsonReader): HomeComparisonDataJson {
    var home1: HomeComparisonPropertyDetailsJson? = null
    var home2: HomeComparisonPropertyDetailsJson? = null
    var home3: HomeComparisonPropertyDetailsJson? = null
    var home4: HomeComparisonPropertyDetailsJson? = null
    var home5: HomeComparisonPropertyDetailsJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Options index n selects home(n+1): {"home2":{...},"home4":{...}} fills home2 and home4
        // and leaves home1, home3 and home5 null.
        0 -> home1 = nullableHomeComparisonPropertyDetailsJsonAdapter.fromJson(reader)
        1 -> home2 = nullableHomeComparisonPropertyDetailsJsonAdapter.fromJson(reader)
        2 -> home3 = nullableHomeComparisonPropertyDetailsJsonAdapter.fromJson(reader)
        3 -> home4 = nullableHomeComparisonPropertyDetailsJsonAdapter.fromJson(reader)
        4 -> home5 = nullableHomeComparisonPropertyDetailsJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeComparisonDataJson(
        home1,
        home2,
        home3,
        home4,
        home5
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeComparisonDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order home1 to home5, whatever their order in the JSON that
    // was read.
    writer.beginObject()
    writer.name("home1")
    nullableHomeComparisonPropertyDetailsJsonAdapter.toJson(writer, value_.home1)
    writer.name("home2")
    nullableHomeComparisonPropertyDetailsJsonAdapter.toJson(writer, value_.home2)
    writer.name("home3")
    nullableHomeComparisonPropertyDetailsJsonAdapter.toJson(writer, value_.home3)
    writer.name("home4")
    nullableHomeComparisonPropertyDetailsJsonAdapter.toJson(writer, value_.home4)
    writer.name("home5")
    nullableHomeComparisonPropertyDetailsJsonAdapter.toJson(writer, value_.home5)
    writer.endObject()
  }
}
