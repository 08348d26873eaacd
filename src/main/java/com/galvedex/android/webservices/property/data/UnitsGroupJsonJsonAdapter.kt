/*
 * Reads and writes a UnitsGroupJson as a JSON object with two integer keys and one boolean key,
 * each optional. Two adapters are taken from Moshi once, at construction, and reused: the Int
 * adapter for both "bedrooms" and "minPrice", and the Boolean adapter for "isRoomForRent".
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UnitsGroupJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnitsGroupJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bedrooms", "minPrice",
      "isRoomForRent")

  /**
   * javaObjectType asks for a boxed Integer rather than a primitive int, so the adapter's type can
   * carry null for a missing or null value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bedrooms")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRoomForRent")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UnitsGroupJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): UnitsGroupJson {
    reader.beginObject()
    var bedrooms: Int? = null
    var minPrice: Int? = null
    var isRoomForRent: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bedrooms = nullableIntAdapter.fromJson(reader)
        1 -> minPrice = nullableIntAdapter.fromJson(reader)
        2 -> isRoomForRent = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitsGroupJson(
        bedrooms = bedrooms,
        minPrice = minPrice,
        isRoomForRent = isRoomForRent,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnitsGroupJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bedrooms")
    nullableIntAdapter.toJson(writer, value_.bedrooms)
    writer.name("minPrice")
    nullableIntAdapter.toJson(writer, value_.minPrice)
    writer.name("isRoomForRent")
    nullableBooleanAdapter.toJson(writer, value_.isRoomForRent)
    writer.endObject()
  }
}
