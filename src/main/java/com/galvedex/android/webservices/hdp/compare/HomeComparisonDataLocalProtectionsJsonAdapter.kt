/*
 * Converts a HomeComparisonDataLocalProtections to and from a JSON object whose "protections" key
 * holds an array. The list adapter is built from a parameterized
 * List<HomeComparisonDataProtections> type. Moshi therefore reads the array itself and hands each
 * element to its adapter for HomeComparisonDataProtections.
 */
package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeComparisonDataLocalProtectionsJsonAdapter(moshi: Moshi) : JsonAdapter<HomeComparisonDataLocalProtections>() {
  private val options: JsonReader.Options = JsonReader.Options.of("protections")

  /**
   * Types.newParameterizedType keeps the element type, which a raw List class would lose at
   * runtime, so Moshi can pick the right element adapter.
   */
  private val nullableListOfHomeComparisonDataProtectionsAdapter: JsonAdapter<List<HomeComparisonDataProtections>?> = moshi.adapter(Types.newParameterizedType(List::class.java, HomeComparisonDataProtections::class.java), emptySet(), "protections")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HomeComparisonDataLocalProtections").append(')') }

  override fun fromJson(reader: JsonReader): HomeComparisonDataLocalProtections {
    var protections: List<HomeComparisonDataProtections>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key gives a null list, while an empty array [] gives an empty list, so the two
        // cases stay distinguishable after parsing.
        0 -> protections = nullableListOfHomeComparisonDataProtectionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeComparisonDataLocalProtections(
        protections
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeComparisonDataLocalProtections?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("protections")
    nullableListOfHomeComparisonDataProtectionsAdapter.toJson(writer, value_.protections)
    writer.endObject()
  }
}
