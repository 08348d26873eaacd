/*
 * Reads and writes the attributes type as a JSON object with two nullable boolean members and one
 * nullable string member. fromJson uses the options table to pick a slot for each name, and both
 * boolean fields share one Boolean adapter. toJson always writes all three names in the table's
 * order, so output follows that order no matter what order the input used.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ZillowOwnedAttributesJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZillowOwnedAttributesJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZillowOwnedAttributesJson>() {
  /**
   * The indexes 0, 1 and 2 in fromJson's when follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isZillowOwned",
      "isTourItNowHome", "tourItNowHomeFormattedShowingTimes")

  /**
   * This one Boolean adapter reads and writes both flag fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isZillowOwned")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tourItNowHomeFormattedShowingTimes")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ZillowOwnedAttributesJson").append(')') }

  override fun fromJson(reader: JsonReader): ZillowOwnedAttributesJson {
    var isZillowOwned: Boolean? = null
    // Each local remains null unless its name appears in the input. Duplicate names keep the last
    // value.
    var isTourItNowHome: Boolean? = null
    var tourItNowHomeFormattedShowingTimes: String? = null
    reader.beginObject()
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
        tourItNowHomeFormattedShowingTimes = tourItNowHomeFormattedShowingTimes
    )
  }

  override fun toJson(writer: JsonWriter, value: ZillowOwnedAttributesJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in a fixed order, and each null value goes to the field's adapter instead
    // of being skipped here.
    writer.beginObject()
    writer.name("isZillowOwned")
    nullableBooleanAdapter.toJson(writer, value.isZillowOwned)
    writer.name("isTourItNowHome")
    nullableBooleanAdapter.toJson(writer, value.isTourItNowHome)
    writer.name("tourItNowHomeFormattedShowingTimes")
    nullableStringAdapter.toJson(writer, value.tourItNowHomeFormattedShowingTimes)
    writer.endObject()
  }
}
