/*
 * Maps ListingSubTypeJson to and from a JSON object of seven optional true/false flags. One
 * nullable Boolean adapter serves every flag. fromJson sends each recognised name through the
 * options table to that adapter, and toJson uses it to write the seven names back in a fixed
 * order. Flags missing from the input end up null in the result, and unknown names are skipped.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ListingSubTypeJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListingSubTypeJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ListingSubTypeJson>() {
  /**
   * Index order here is the contract with the when in fromJson: "isFSBA" is 0 and "isComingSoon"
   * is 6. A new flag needs both a name appended and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isFSBA", "isFSBO",
      "isNewConstruction", "isBankOwned", "isForAuction", "isOpenHouse", "isComingSoon")

  /**
   * Shared by all seven fields even though its label names only isFSBA; the label matters only in
   * lookup error messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFSBA")

  override fun fromJson(reader: JsonReader): ListingSubTypeJson {
    var isFSBA: Boolean? = null
    var isFSBO: Boolean? = null
    var isNewConstruction: Boolean? = null
    var isBankOwned: Boolean? = null
    var isForAuction: Boolean? = null
    var isOpenHouse: Boolean? = null
    var isComingSoon: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isFSBA = nullableBooleanAdapter.fromJson(reader)
        1 -> isFSBO = nullableBooleanAdapter.fromJson(reader)
        2 -> isNewConstruction = nullableBooleanAdapter.fromJson(reader)
        3 -> isBankOwned = nullableBooleanAdapter.fromJson(reader)
        4 -> isForAuction = nullableBooleanAdapter.fromJson(reader)
        5 -> isOpenHouse = nullableBooleanAdapter.fromJson(reader)
        // For input {"isOpenHouse": true, "x": 1}, selectName returns 5 for the first name, so
        // isOpenHouse becomes true. It returns -1 for "x", which is skipped, and the other six
        // flags stay null.
        6 -> isComingSoon = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListingSubTypeJson(
        isFSBA = isFSBA,
        isFSBO = isFSBO,
        isNewConstruction = isNewConstruction,
        isBankOwned = isBankOwned,
        isForAuction = isForAuction,
        isOpenHouse = isOpenHouse,
        isComingSoon = isComingSoon
    )
  }

  override fun toJson(writer: JsonWriter, value: ListingSubTypeJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isFSBA")
    nullableBooleanAdapter.toJson(writer, value.isFSBA)
    writer.name("isFSBO")
    nullableBooleanAdapter.toJson(writer, value.isFSBO)
    writer.name("isNewConstruction")
    nullableBooleanAdapter.toJson(writer, value.isNewConstruction)
    writer.name("isBankOwned")
    nullableBooleanAdapter.toJson(writer, value.isBankOwned)
    writer.name("isForAuction")
    nullableBooleanAdapter.toJson(writer, value.isForAuction)
    writer.name("isOpenHouse")
    nullableBooleanAdapter.toJson(writer, value.isOpenHouse)
    writer.name("isComingSoon")
    nullableBooleanAdapter.toJson(writer, value.isComingSoon)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ListingSubTypeJson").append(')')
  }
}
