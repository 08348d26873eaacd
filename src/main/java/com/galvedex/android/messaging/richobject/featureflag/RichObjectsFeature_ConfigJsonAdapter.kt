/*
 * Converts RichObjectsFeature.Config to and from a JSON object with the keys interval, duration
 * and percentage. fromJson matches each key to its index in options and reads the value with the
 * shared long or float adapter. The Config is built only after the object closes, so key order
 * does not matter. toJson writes the three fields in a fixed order.
 */
package com.galvedex.android.messaging.richobject.featureflag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RichObjectsFeature_ConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<RichObjectsFeature.Config>() {
  /**
   * The positions 0, 1 and 2 of these names are the values selectName returns in fromJson, so
   * reordering them would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("interval", "duration",
      "percentage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "intervalMs")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "percentage")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RichObjectsFeature.Config").append(')') }

  public override fun fromJson(reader: JsonReader): RichObjectsFeature.Config {
    // These nullable locals record which keys have been seen, and a key that appears twice keeps
    // its last value.
    var intervalMs: Long? = null
    var durationMs: Long? = null
    var percentage: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here at once, while an absent key is caught only after
          // endObject.
          intervalMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalMs",
              "interval", reader)
        }
        1 -> {
          durationMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationMs",
              "duration", reader)
        }
        2 -> {
          percentage = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
              "percentage", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key makes missingProperty throw, so {"interval":100,"duration":1000} fails on
    // percentage.
    return RichObjectsFeature.Config(
        intervalMs = intervalMs ?: throw Util.missingProperty("intervalMs", "interval", reader),
        durationMs = durationMs ?: throw Util.missingProperty("durationMs", "duration", reader),
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RichObjectsFeature.Config?): Unit {
    // A null Config is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interval")
    longAdapter.toJson(writer, value_.intervalMs)
    writer.name("duration")
    longAdapter.toJson(writer, value_.durationMs)
    writer.name("percentage")
    floatAdapter.toJson(writer, value_.percentage)
    writer.endObject()
  }
}
