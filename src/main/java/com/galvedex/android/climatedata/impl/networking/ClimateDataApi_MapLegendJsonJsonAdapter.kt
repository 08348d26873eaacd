/*
 * Reads and writes the legend object that wraps the colors array, handing the array to a Moshi
 * List adapter that runs each element through the LegendColorJson adapter.
 */
package com.galvedex.android.climatedata.impl.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClimateDataApi_MapLegendJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ClimateDataApi.MapLegendJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("colors")

  /**
   * The parameterized type asks Moshi for a List<LegendColorJson> adapter; a raw List class would
   * not tell it how to read the elements.
   */
  private val listOfLegendColorJsonAdapter: JsonAdapter<List<ClimateDataApi.LegendColorJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ClimateDataApi.LegendColorJson::class.java), emptySet(), "colors")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ClimateDataApi.MapLegendJson").append(')') }

  override fun fromJson(reader: JsonReader): ClimateDataApi.MapLegendJson {
    var colors: List<ClimateDataApi.LegendColorJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array gives an empty list and is accepted; only a null value or a missing key
        // fails.
        0 -> colors = listOfLegendColorJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors",
            "colors", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws when colors never appeared, for example in {"other":1}, where the other key was
    // skipped above.
    return ClimateDataApi.MapLegendJson(
        colors = colors ?: throw Util.missingProperty("colors", "colors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClimateDataApi.MapLegendJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colors")
    listOfLegendColorJsonAdapter.toJson(writer, value_.colors)
    writer.endObject()
  }
}
