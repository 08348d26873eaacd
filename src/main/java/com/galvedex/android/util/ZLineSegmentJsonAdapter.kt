/*
 * Reads and writes a ZLineSegment as a JSON object holding its two end points. One ZGeoPoint
 * adapter handles both ends. fromJson collects the points in nullable locals and builds the
 * segment only once the object has ended.
 */
package com.galvedex.android.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi's generated adapter for [ZLineSegment] (@JsonClass(generateAdapter = true)): "p1" and "p2", both
 * required; other names are skipped with their values.
 */
class ZLineSegmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZLineSegment>() {
  /**
   * selectName returns 0 for "p1", 1 for "p2" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("p1", "p2")

  /**
   * Shared by p1 and p2; the "p1" argument only names the property in Moshi's lookup errors.
   */
  private val zGeoPointAdapter: JsonAdapter<ZGeoPoint> = moshi.adapter(ZGeoPoint::class.java,
      emptySet(), "p1")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ZLineSegment" + ")"

  override fun fromJson(reader: JsonReader): ZLineSegment {
    var p1: ZGeoPoint? = null
    var p2: ZGeoPoint? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, apart from a point that is absent.
        0 -> p1 = zGeoPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("p1", "p1",
            reader)
        1 -> p2 = zGeoPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("p2", "p2",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a name repeats, the last value wins; an absent point throws missingProperty.
    return ZLineSegment(
        p1 ?: throw Util.missingProperty("p1", "p1", reader),
        p2 ?: throw Util.missingProperty("p2", "p2", reader)
    )
  }

  /**
   * Non-null values only; toJson writes p1 before p2.
   */
  override fun toJson(writer: JsonWriter, value_: ZLineSegment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("p1")
    zGeoPointAdapter.toJson(writer, value_.p1)
    writer.name("p2")
    zGeoPointAdapter.toJson(writer, value_.p2)
    writer.endObject()
  }
}
