/*
 * Converts GetAttachmentsResponse to and from a JSON object with the keys response, success and
 * httpStatus. Each value is handed to an adapter obtained once from the supplied Moshi instance at
 * construction. fromJson collects fields in any order into local nullable holders, skips unknown
 * keys and builds the object only after the closing brace. toJson writes all three keys in a fixed
 * order. Both directions reject nulls: a JSON null, a missing field or a null value passed to
 * toJson each throw.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetAttachmentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAttachmentsResponse>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetAttachmentsResponse").append(')')
    }

  /**
   * selectName returns the index of a matching key (0 response, 1 success, 2 httpStatus) or -1 for
   * any other key, so this order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "success",
      "httpStatus")

  private val nestedGetAttachmentsResponseAdapter: JsonAdapter<NestedGetAttachmentsResponse> =
      moshi.adapter(NestedGetAttachmentsResponse::class.java, emptySet(), "response")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "httpStatus")

  public override fun fromJson(reader: JsonReader): GetAttachmentsResponse {
    var response: NestedGetAttachmentsResponse? = null
    var success: Boolean? = null
    var httpStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value fails here at once through Util.unexpectedNull,
        // before the missing-property check further down.
        0 -> response = nestedGetAttachmentsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response", "response", reader)
        1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        2 -> httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value must be consumed too, or the next hasNext/selectName would read a
          // value where a name is expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key is repeated, the later value overwrites the earlier one. A key never seen leaves
    // its holder null and is reported by Util.missingProperty.
    return GetAttachmentsResponse(
        response = response ?: throw Util.missingProperty("response", "response", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader),
        httpStatus = httpStatus ?: throw Util.missingProperty("httpStatus", "httpStatus", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetAttachmentsResponse?) {
    if (value_ == null) {
      // Only a nullSafe() wrapper lets a null top-level value through.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nestedGetAttachmentsResponseAdapter.toJson(writer, value_.response)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("httpStatus")
    intAdapter.toJson(writer, value_.httpStatus)
    writer.endObject()
  }
}
