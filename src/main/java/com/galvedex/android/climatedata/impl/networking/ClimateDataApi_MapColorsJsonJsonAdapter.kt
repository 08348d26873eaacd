/*
 * Converts the map colors JSON object to and from ClimateDataApi.MapColorsJson with Moshi. All six
 * fields are required: opacity as a number and five climate types. Reading walks the object's
 * names, fills one local per known key and skips unknown ones. It builds the result only after the
 * object is closed, throwing if any field is absent. Writing always emits all six names in one
 * fixed order.
 */
package com.galvedex.android.climatedata.impl.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Both delegate adapters are obtained from the given Moshi once, at construction, and reused on
 * every call.
 */
class ClimateDataApi_MapColorsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ClimateDataApi.MapColorsJson>() {
  /**
   * The order of these names fixes the indices that selectName returns and the when branches in
   * fromJson match. Reordering one means reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("opacity", "flood", "fire",
      "air", "wind", "heatMaxTemp")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "opacity")

  /**
   * One adapter is shared by all five climate type fields.
   */
  private val climateTypeJsonAdapter: JsonAdapter<ClimateDataApi.ClimateTypeJson> =
      moshi.adapter(ClimateDataApi.ClimateTypeJson::class.java, emptySet(), "flood")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ClimateDataApi.MapColorsJson").append(')') }

  /**
   * Locals start as null so that, after the loop, null means the key never appeared.
   */
  override fun fromJson(reader: JsonReader): ClimateDataApi.MapColorsJson {
    reader.beginObject()
    var opacity: Double? = null
    var flood: ClimateDataApi.ClimateTypeJson? = null
    var fire: ClimateDataApi.ClimateTypeJson? = null
    var air: ClimateDataApi.ClimateTypeJson? = null
    var wind: ClimateDataApi.ClimateTypeJson? = null
    var heatMaxTemp: ClimateDataApi.ClimateTypeJson? = null
    while (reader.hasNext()) {
      // selectName returns the index of a matching option, or -1 for any other name. For example,
      // the key air yields 3.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, unlike a missing key, which fails
        // later with missingProperty. A repeated key overwrites the earlier value.
        0 -> opacity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opacity",
            "opacity", reader)
        1 -> flood = climateTypeJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flood",
            "flood", reader)
        2 -> fire = climateTypeJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fire",
            "fire", reader)
        3 -> air = climateTypeJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("air", "air",
            reader)
        4 -> wind = climateTypeJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wind",
            "wind", reader)
        5 -> heatMaxTemp = climateTypeJsonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("heatMaxTemp", "heatMaxTemp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipName the reader sits at the value, so skipValue must follow to consume it,
          // nested objects or arrays included.
          reader.skipValue()
        }
      }
    }
    // Required-field checks run only after the whole object is consumed. An error therefore names
    // the first missing field in declaration order, opacity first.
    reader.endObject()
    return ClimateDataApi.MapColorsJson(
        opacity = opacity ?: throw Util.missingProperty("opacity", "opacity", reader),
        flood = flood ?: throw Util.missingProperty("flood", "flood", reader),
        fire = fire ?: throw Util.missingProperty("fire", "fire", reader),
        air = air ?: throw Util.missingProperty("air", "air", reader),
        wind = wind ?: throw Util.missingProperty("wind", "wind", reader),
        heatMaxTemp = heatMaxTemp ?: throw Util.missingProperty("heatMaxTemp", "heatMaxTemp",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClimateDataApi.MapColorsJson?) {
    // A null value can't be written by this adapter; wrapping it with nullSafe writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("opacity")
    doubleAdapter.toJson(writer, value_.opacity)
    writer.name("flood")
    climateTypeJsonAdapter.toJson(writer, value_.flood)
    writer.name("fire")
    climateTypeJsonAdapter.toJson(writer, value_.fire)
    writer.name("air")
    climateTypeJsonAdapter.toJson(writer, value_.air)
    writer.name("wind")
    climateTypeJsonAdapter.toJson(writer, value_.wind)
    writer.name("heatMaxTemp")
    climateTypeJsonAdapter.toJson(writer, value_.heatMaxTemp)
    writer.endObject()
  }
}
