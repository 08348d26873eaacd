/*
 * Converts a three-field model to and from a JSON object with two boolean flags and one formatted
 * string. fromJson scans the object once, routes each recognised key by its index in the options
 * table, discards unrecognised keys, and then builds the model from whatever it found. toJson
 * writes all three keys in a fixed order. It uses the same two adapters, which are created once
 * from the Moshi instance and shared by both directions.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ZillowOwnedAttributesJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZillowOwnedAttributesJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isZillowOwned",
      "isTourItNowHome", "tourItNowHomeFormattedShowingTimes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isZillowOwned")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tourItNowHomeFormattedShowingTimes")

  /**
   * The capacity 47 is the label's exact length: 21 prefix characters, 25 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ZillowOwnedAttributesJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): ZillowOwnedAttributesJson {
    reader.beginObject()
    var isZillowOwned: Boolean? = null
    var isTourItNowHome: Boolean? = null
    var tourItNowHomeFormattedShowingTimes: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isZillowOwned = nullableBooleanAdapter.fromJson(reader)
        1 -> isTourItNowHome = nullableBooleanAdapter.fromJson(reader)
        2 -> tourItNowHomeFormattedShowingTimes = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZillowOwnedAttributesJson(
        isZillowOwned = isZillowOwned,
        isTourItNowHome = isTourItNowHome,
        tourItNowHomeFormattedShowingTimes = tourItNowHomeFormattedShowingTimes,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ZillowOwnedAttributesJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written even when their property is null; whether they then appear as null or are
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("isZillowOwned")
    nullableBooleanAdapter.toJson(writer, value_.isZillowOwned)
    writer.name("isTourItNowHome")
    nullableBooleanAdapter.toJson(writer, value_.isTourItNowHome)
    writer.name("tourItNowHomeFormattedShowingTimes")
    nullableStringAdapter.toJson(writer, value_.tourItNowHomeFormattedShowingTimes)
    writer.endObject()
  }
}
