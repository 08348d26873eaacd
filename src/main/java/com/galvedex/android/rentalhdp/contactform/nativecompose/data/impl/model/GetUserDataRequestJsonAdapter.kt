/*
 * Converts GetUserDataRequest to and from JSON with Moshi. fromJson reads keys in any order into
 * nullable locals. It throws at once on an explicit JSON null for a non-null property, and after
 * the object closes it throws for any required key that never appeared. toJson writes all five
 * keys in declaration order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUserDataRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetUserDataRequest>() {
  /**
   * Positions in this list are the indices matched in fromJson's when, so reordering names here
   * means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zpid", "palsId", "homeType",
      "isInstantTourEnabled", "isCachedInstantTourAvailability")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zpid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "palsId")

  /**
   * One primitive boolean adapter serves both flags, just as stringAdapter serves both zpid and
   * homeType.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isInstantTourEnabled")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetUserDataRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetUserDataRequest {
    // The locals are nullable so a missing key can be told apart from a present one: {"zpid":"1"}
    // leaves homeType null, and the check after endObject then fails.
    var zpid: String? = null
    var palsId: String? = null
    var homeType: String? = null
    var isInstantTourEnabled: Boolean? = null
    var isCachedInstantTourAvailability: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          zpid = this.stringAdapter.fromJson(reader)
          // An explicit "zpid": null fails here. A key that is missing altogether is caught later
          // by missingProperty.
          if (zpid == null) {
            throw Util.unexpectedNull("zpid", "zpid", reader)
          }
        }
        // palsId has no null check, so a JSON null and a missing key both leave it null.
        1 -> palsId = this.nullableStringAdapter.fromJson(reader)
        2 -> {
          homeType = this.stringAdapter.fromJson(reader)
          if (homeType == null) {
            throw Util.unexpectedNull("homeType", "homeType", reader)
          }
        }
        3 -> {
          isInstantTourEnabled = this.booleanAdapter.fromJson(reader)
          if (isInstantTourEnabled == null) {
            throw Util.unexpectedNull("isInstantTourEnabled", "isInstantTourEnabled", reader)
          }
        }
        4 -> {
          isCachedInstantTourAvailability = this.booleanAdapter.fromJson(reader)
          if (isCachedInstantTourAvailability == null) {
            throw Util.unexpectedNull("isCachedInstantTourAvailability",
                "isCachedInstantTourAvailability", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object is read, and they throw for the first required
    // property, in this order, whose key never appeared.
    if (zpid == null) {
      throw Util.missingProperty("zpid", "zpid", reader)
    }
    if (homeType == null) {
      throw Util.missingProperty("homeType", "homeType", reader)
    }
    if (isInstantTourEnabled == null) {
      throw Util.missingProperty("isInstantTourEnabled", "isInstantTourEnabled", reader)
    }
    if (isCachedInstantTourAvailability == null) {
      throw Util.missingProperty("isCachedInstantTourAvailability",
          "isCachedInstantTourAvailability", reader)
    }
    return GetUserDataRequest(
        zpid = zpid,
        palsId = palsId,
        homeType = homeType,
        isInstantTourEnabled = isInstantTourEnabled,
        isCachedInstantTourAvailability = isCachedInstantTourAvailability,
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetUserDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zpid")
    this.stringAdapter.toJson(writer, value_.zpid)
    writer.name("palsId")
    // A null palsId is passed to the writer, which drops the member unless serializeNulls is on.
    this.nullableStringAdapter.toJson(writer, value_.palsId)
    writer.name("homeType")
    this.stringAdapter.toJson(writer, value_.homeType)
    writer.name("isInstantTourEnabled")
    this.booleanAdapter.toJson(writer, value_.isInstantTourEnabled)
    writer.name("isCachedInstantTourAvailability")
    this.booleanAdapter.toJson(writer, value_.isCachedInstantTourAvailability)
    writer.endObject()
  }
}
