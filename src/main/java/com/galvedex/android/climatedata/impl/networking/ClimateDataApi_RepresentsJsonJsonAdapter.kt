/*
 * Reads and writes the optional unit and min of a legend entry; neither field is required, so an
 * empty object parses with both set to null.
 */
package com.galvedex.android.climatedata.impl.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClimateDataApi_RepresentsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ClimateDataApi.RepresentsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "min")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  /**
   * The boxed Double type lets Moshi's adapter return null, whereas a primitive double adapter
   * would throw on a JSON null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "min")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ClimateDataApi.RepresentsJson").append(')') }

  override fun fromJson(reader: JsonReader): ClimateDataApi.RepresentsJson {
    var unit: String? = null
    var min: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> unit = nullableStringAdapter.fromJson(reader)
        // A missing key and an explicit null both leave the value null, so the two cases cannot be
        // told apart afterwards.
        1 -> min = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClimateDataApi.RepresentsJson(
        unit = unit,
        min = min
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClimateDataApi.RepresentsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written even when a value is null; whether that pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("min")
    nullableDoubleAdapter.toJson(writer, value_.min)
    writer.endObject()
  }
}
