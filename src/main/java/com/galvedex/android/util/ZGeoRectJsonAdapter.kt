/*
 * Converts a ZGeoRect to and from a JSON object of two corner points. Both directions hand each
 * corner to one shared ZGeoPoint adapter. Reading gathers the corners into nullable locals and
 * builds the box only after the object closes.
 */
package com.galvedex.android.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi's generated adapter for [ZGeoRect] (@JsonClass(generateAdapter = true)): "neCorner" and "swCorner", both
 * required; other names are skipped with their values.
 */
class ZGeoRectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZGeoRect>() {
  /**
   * Position in this list is what selectName returns: 0 for neCorner, 1 for swCorner, -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("neCorner", "swCorner")

  /**
   * One adapter serves both corners; the "neCorner" name only labels Moshi's lookup errors.
   */
  private val zGeoPointAdapter: JsonAdapter<ZGeoPoint> = moshi.adapter(ZGeoPoint::class.java,
      emptySet(), "neCorner")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ZGeoRect" + ")"

  override fun fromJson(reader: JsonReader): ZGeoRect {
    var neCorner: ZGeoPoint? = null
    var swCorner: ZGeoPoint? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null corner fails here at once, not later as a missing property.
        0 -> neCorner = zGeoPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neCorner", "neCorner",
            reader)
        1 -> swCorner = zGeoPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swCorner", "swCorner",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated name keeps its last value; a corner never seen throws missingProperty.
    return ZGeoRect(
        neCorner ?: throw Util.missingProperty("neCorner", "neCorner", reader),
        swCorner ?: throw Util.missingProperty("swCorner", "swCorner", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZGeoRect?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Always writes neCorner first, then swCorner, whatever order was read.
    writer.name("neCorner")
    zGeoPointAdapter.toJson(writer, value_.neCorner)
    writer.name("swCorner")
    zGeoPointAdapter.toJson(writer, value_.swCorner)
    writer.endObject()
  }
}
