/*
 * Converts a CustomDimension to and from a JSON object with keys slot, name and value, using
 * adapters fetched once from the Moshi instance given at construction. Reading accepts keys in any
 * order and skips unknown ones, but fails when slot or value is absent or null. Writing emits all
 * three keys in a fixed order.
 */
package com.galvedex.android.analytics.analyticsrecorder.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that reads and writes [CustomDimension].
 */
class CustomDimensionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomDimension>() {
  /**
   * The position of each key here is the index selectName returns: 0 for slot, 1 for name, 2 for
   * value, and -1 for any other key. These indexes must stay in step with the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slot",
      "name",
      "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "slot")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  /**
   * The capacity 37 is the exact length of the result, GeneratedJsonAdapter(CustomDimension).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CustomDimension").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomDimension {
      var slot_: Int? = null
      var name_: String? = null
      var value__: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // If a key appears twice, the later value overwrites the earlier one, so the last
          // occurrence wins.
          when (reader.selectName(options)) {
              0 -> slot_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slot",
                  "slot", reader)
              1 -> name_ = nullableStringAdapter.fromJson(reader)
              2 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                  "value", reader)
              else -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Only name may stay null. A missing slot or value throws here, after the whole object has
      // been consumed.
      return CustomDimension(
          slot = slot_ ?: throw Util.missingProperty("slot", "slot", reader),
          name = name_,
          value = value__ ?: throw Util.missingProperty("value__", "value", reader)
      )
  }

  /**
   * A null CustomDimension is rejected outright. The adapter must be wrapped with nullSafe to
   * accept one.
   */
  override fun toJson(writer: JsonWriter, value_: CustomDimension?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("slot")
      intAdapter.toJson(writer, value_.slot)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("value")
      stringAdapter.toJson(writer, value_.value)
      writer.endObject()
  }
}
