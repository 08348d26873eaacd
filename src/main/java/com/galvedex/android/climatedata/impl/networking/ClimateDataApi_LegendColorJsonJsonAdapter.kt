/*
 * Reads and writes one legend entry, which has a color string and a represents object, by passing
 * the string to Moshi's String adapter and the nested object to the RepresentsJson adapter. Both
 * fields are required: the entry is built only after the object closes, and a missing or null
 * field throws.
 */
package com.galvedex.android.climatedata.impl.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClimateDataApi_LegendColorJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ClimateDataApi.LegendColorJson>() {
  /**
   * The key order sets the indexes that the when below matches: color is 0, represents is 1, and
   * any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "represents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  private val representsJsonAdapter: JsonAdapter<ClimateDataApi.RepresentsJson> =
      moshi.adapter(ClimateDataApi.RepresentsJson::class.java, emptySet(), "represents")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ClimateDataApi.LegendColorJson").append(')') }

  override fun fromJson(reader: JsonReader): ClimateDataApi.LegendColorJson {
    var color: String? = null
    var represents: ClimateDataApi.RepresentsJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Keys may come in any order, so a body that lists represents before color fills both
        // fields in the same way.
        0 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        1 -> represents = representsJsonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("represents", "represents", reader)
        -1 -> {
          // Extra keys are consumed with their values, so the reader stays lined up on the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClimateDataApi.LegendColorJson(
        color = color ?: throw Util.missingProperty("color", "color", reader),
        represents = represents ?: throw Util.missingProperty("represents", "represents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClimateDataApi.LegendColorJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes color and then represents, in that order whatever order they were read in.
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("represents")
    representsJsonAdapter.toJson(writer, value_.represents)
    writer.endObject()
  }
}
