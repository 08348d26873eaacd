/*
 * Reads and writes the JSON object for one climate type, whose only field is mapLegend, by passing
 * that field's value to the MapLegendJson adapter that Moshi supplies.
 */
package com.galvedex.android.climatedata.impl.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClimateDataApi_ClimateTypeJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ClimateDataApi.ClimateTypeJson>() {
  /**
   * selectName returns 0 for mapLegend and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mapLegend")

  private val mapLegendJsonAdapter: JsonAdapter<ClimateDataApi.MapLegendJson> =
      moshi.adapter(ClimateDataApi.MapLegendJson::class.java, emptySet(), "mapLegend")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ClimateDataApi.ClimateTypeJson").append(')') }

  override fun fromJson(reader: JsonReader): ClimateDataApi.ClimateTypeJson {
    var mapLegend: ClimateDataApi.MapLegendJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected here, and if mapLegend appears twice the last value wins.
        0 -> mapLegend = mapLegendJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mapLegend",
            "mapLegend", reader)
        -1 -> {
          // Unknown keys, such as a field the server adds, are skipped along with their values, so
          // they never fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing mapLegend key is only detected here, after the whole object has been read.
    return ClimateDataApi.ClimateTypeJson(
        mapLegend = mapLegend ?: throw Util.missingProperty("mapLegend", "mapLegend", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClimateDataApi.ClimateTypeJson?) {
    // Wrapping the adapter with nullSafe() writes null before this point is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mapLegend")
    mapLegendJsonAdapter.toJson(writer, value_.mapLegend)
    writer.endObject()
  }
}
