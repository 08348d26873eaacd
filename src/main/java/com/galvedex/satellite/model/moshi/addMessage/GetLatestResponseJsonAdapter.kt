/*
 * Converts GetLatestResponse to and from a JSON object with the keys response, success, error and
 * httpStatus, using one delegate adapter per value type taken from Moshi at construction. fromJson
 * fills local holders as keys arrive in any order and skips unknown keys. It then requires
 * response, success and httpStatus. error is the one optional field. toJson writes all four keys
 * in declaration order and throws if given a null object.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetLatestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetLatestResponse>() {
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetLatestResponse").append(')')
    }

  /**
   * Indices returned by selectName: 0 response, 1 success, 2 error, 3 httpStatus, and -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "success", "error",
      "httpStatus")

  private val nestedGetLatestResponseAdapter: JsonAdapter<NestedGetLatestResponse> =
      moshi.adapter(NestedGetLatestResponse::class.java, emptySet(), "response")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  /**
   * This adapter is typed nullable, so a JSON null for error decodes to null instead of failing.
   */
  private val nullableNestedErrorAdapter: JsonAdapter<NestedError?> =
      moshi.adapter(NestedError::class.java, emptySet(), "error")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "httpStatus")

  public override fun fromJson(reader: JsonReader): GetLatestResponse {
    var response: NestedGetLatestResponse? = null
    var success: Boolean? = null
    var error: NestedError? = null
    var httpStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> response = nestedGetLatestResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response", "response", reader)
        1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        // There is no unexpectedNull check here, so "error": null and an absent error key both
        // leave error as null.
        2 -> error = nullableNestedErrorAdapter.fromJson(reader) 
        3 -> httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"response":{},"success":true,"httpStatus":200} builds an object with error =
    // null. Dropping httpStatus from that input throws missingProperty instead.
    return GetLatestResponse(
        response = response ?: throw Util.missingProperty("response", "response", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader),
        error = error,
        httpStatus = httpStatus ?: throw Util.missingProperty("httpStatus", "httpStatus", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetLatestResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nestedGetLatestResponseAdapter.toJson(writer, value_.response)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    // A null error is written as a JSON null; whether the key then appears at all depends on the
    // writer's serializeNulls setting.
    nullableNestedErrorAdapter.toJson(writer, value_.error)
    writer.name("httpStatus")
    intAdapter.toJson(writer, value_.httpStatus)
    writer.endObject()
  }
}
