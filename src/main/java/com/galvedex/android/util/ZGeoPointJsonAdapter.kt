/*
 * Turns a ZGeoPoint into a JSON object with two number fields and back, passing each number
 * through Moshi's Double adapter. Reading accepts the fields in any order, a repeated field
 * keeping its last value, and builds the point only after the object closes; writing always emits
 * latitude then longitude.
 */
package com.galvedex.android.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi's generated adapter for [ZGeoPoint] (@JsonClass(generateAdapter = true)): "latitude" and
 * "longitude", both required; other names are skipped with their values.
 */
class ZGeoPointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZGeoPoint>() {
  /**
   * Indexes 0 and 1 here are the branches in fromJson, so reordering these names would swap the
   * two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * A JSON null comes back from this adapter as null, which fromJson turns into an unexpected-null
   * error.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ZGeoPoint" + ")"

  override fun fromJson(reader: JsonReader): ZGeoPoint {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so the name must be skipped
          // before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"latitude": 47.6} the loop ends with longitude still null, so the missing-property
    // error for longitude is thrown here.
    return ZGeoPoint(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZGeoPoint?) {
    // Null is rejected rather than written as JSON null; a nullable field needs this adapter
    // wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
