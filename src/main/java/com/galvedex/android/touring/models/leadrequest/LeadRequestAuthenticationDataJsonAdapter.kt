/*
 * Converts LeadRequestAuthenticationData to and from a JSON object with two optional string keys.
 * Reading matches each name against the precomputed options, routing indices 0 and 1 to the two
 * fields and skipping any other key. Keys that are missing stay null. Writing always emits both
 * names in fixed order and hands null values to the string adapter.
 */
package com.galvedex.android.touring.models.leadrequest

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [LeadRequestAuthenticationData] using [Moshi].
 */
@StabilityInferred(parameters = 0)
class LeadRequestAuthenticationDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<LeadRequestAuthenticationData>() {
  /**
   * selectName returns positions in this list, so its order must match the 0 and 1 branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adsDisplayRequestId", "hmac")

  /**
   * The one nullable string adapter is shared by both keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "adsDisplayRequestId")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("LeadRequestAuthenticationData").append(')') }

  override fun fromJson(reader: JsonReader): LeadRequestAuthenticationData {
    var adsDisplayRequestId: String? = null
    var hmac: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> adsDisplayRequestId = nullableStringAdapter.fromJson(reader)
        1 -> hmac = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown name must also be consumed, or the next selectName would land
          // on it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins; absent keys pass null.
    return LeadRequestAuthenticationData(
        adsDisplayRequestId = adsDisplayRequestId,
        hmac = hmac
    )
  }

  override fun toJson(writer: JsonWriter, value_: LeadRequestAuthenticationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adsDisplayRequestId")
    nullableStringAdapter.toJson(writer, value_.adsDisplayRequestId)
    writer.name("hmac")
    nullableStringAdapter.toJson(writer, value_.hmac)
    writer.endObject()
  }
}
