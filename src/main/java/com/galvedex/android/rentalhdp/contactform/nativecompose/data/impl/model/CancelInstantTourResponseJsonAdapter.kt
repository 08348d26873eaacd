/*
 * Converts CancelInstantTourResponse to and from JSON with Moshi. fromJson walks the object once,
 * matches each key against options and hands its value to the string or error adapter, then builds
 * the object from what it saw. toJson writes all three keys in a fixed order through the nullable
 * adapters, and JsonWriter drops null members unless serializeNulls is on.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CancelInstantTourResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancelInstantTourResponse>() {
  /**
   * The position of each name here is the index that selectName returns: 0 is response, 1 is
   * instantTourRequestStatus, 2 is error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response",
      "instantTourRequestStatus", "error")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "response")

  private val nullableInstantTourResponseErrorAdapter:
      JsonAdapter<InstantTourResponseError?> = moshi.adapter(InstantTourResponseError::class.java,
      emptySet(), "error")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CancelInstantTourResponse").append(')') }

  override fun fromJson(reader: JsonReader): CancelInstantTourResponse {
    // Each local starts null and stays null if its key never appears, so an empty object {} gives
    // a response with all three fields null.
    var response: String? = null
    var instantTourRequestStatus: String? = null
    var error: InstantTourResponseError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> response = this.nullableStringAdapter.fromJson(reader)
        1 -> instantTourRequestStatus = this.nullableStringAdapter.fromJson(reader)
        2 -> error = this.nullableInstantTourResponseErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CancelInstantTourResponse(
        response = response,
        instantTourRequestStatus = instantTourRequestStatus,
        error = error,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CancelInstantTourResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    this.nullableStringAdapter.toJson(writer, value_.response)
    writer.name("instantTourRequestStatus")
    this.nullableStringAdapter.toJson(writer, value_.instantTourRequestStatus)
    writer.name("error")
    this.nullableInstantTourResponseErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
