/*
 * Converts between a JSON object and PropertyRentalJson through Moshi's streaming reader and
 * writer, handling its one nullable Long field, rentalRefreshTime. Reading matches each key
 * against a fixed option list and skips unknown keys, while writing always emits the single key.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertyRentalJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PropertyRentalJson>() {
  /**
   * Position 0 in this list is the value selectName returns for this key, which the first branch
   * in fromJson relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rentalRefreshTime")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "rentalRefreshTime")

  /**
   * The capacity of 40 is the exact output length: 21 characters for the prefix, 18 for the name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PropertyRentalJson").append(')')
  }

  override fun fromJson(reader: JsonReader): PropertyRentalJson {
    var rentalRefreshTime: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rentalRefreshTime = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PropertyRentalJson(
        rentalRefreshTime = rentalRefreshTime
    )
  }

  override fun toJson(writer: JsonWriter, value: PropertyRentalJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rentalRefreshTime")
    nullableLongAdapter.toJson(writer, value.rentalRefreshTime)
    writer.endObject()
  }
}
