/*
 * Parses and writes GetAllResponse, a wrapper around a nested payload, a success flag, an optional
 * nested error and an HTTP status. fromJson collects values into nullable locals while scanning
 * the object in any order. It rejects an explicit null for the three required fields as soon as
 * that null is read. It reports a missing required field only after the whole object has been
 * consumed. toJson writes all four names in a fixed order.
 */
package com.galvedex.satellite.model.moshi.addMessage

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class GetAllResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAllResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "response",
    "success",
    "error",
    "httpStatus"
  )

  private val nestedGetAllResponseAdapter: JsonAdapter<NestedGetAllResponse> =
      moshi.adapter<NestedGetAllResponse>(NestedGetAllResponse::class.java, emptySet(),
      "response")

  /**
   * Built from the primitive boolean type; a JSON null reaching this adapter is turned into an
   * error by the elvis throw where fromJson uses it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val nullableNestedErrorAdapter: JsonAdapter<NestedError?> =
      moshi.adapter<NestedError?>(NestedError::class.java, emptySet(), "error")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
      "httpStatus")

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("GetAllResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetAllResponse {
    var response: NestedGetAllResponse? = null  
    var success: Boolean? = null  
    var error: NestedError? = null  
    var httpStatus: Int? = null  
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for response fails here with unexpectedNull, which differs from the
          // missingProperty error raised when the key is absent.
          response = nestedGetAllResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("response", "response", reader)
        }
        1 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
        }
        // error is the only field allowed to be null or missing, so it needs no check.
        2 -> error = nullableNestedErrorAdapter.fromJson(reader)  
        3 -> {
          httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
              "httpStatus", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in the order response, success, then httpStatus, so the first
    // one that is missing is the one reported. Example: an object holding only success fails on
    // response.
    return GetAllResponse(
        response = response ?: throw Util.missingProperty("response", "response", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader),
        error = error,
        httpStatus = httpStatus ?: throw Util.missingProperty("httpStatus", "httpStatus",
            reader)
    )
  }

  /**
   * The error property is passed through even when it is null, so the nullable adapter decides
   * what is written for it.
   */
  override fun toJson(writer: JsonWriter, value_: GetAllResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nestedGetAllResponseAdapter.toJson(writer, value_.response)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    nullableNestedErrorAdapter.toJson(writer, value_.error)
    writer.name("httpStatus")
    intAdapter.toJson(writer, value_.httpStatus)
    writer.endObject()
  }
}
