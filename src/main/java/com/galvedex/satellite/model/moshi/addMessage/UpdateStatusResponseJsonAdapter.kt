/*
 * Converts an UpdateStatusResponse to and from a JSON object with success, error and httpStatus.
 * Reading fills nullable locals, skips unknown keys and then calls the constructor directly. No
 * property has a default, so there is no mask and no reflection. success and httpStatus must be
 * present and non-null, while error may be absent or null. Writing always emits all three keys in
 * the same order.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateStatusResponse>() {
  /**
   * Indexes returned by selectName follow this order, so branch numbers 0 to 2 depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "httpStatus")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableNestedErrorAdapter: JsonAdapter<NestedError?> =
      moshi.adapter(NestedError::class.java, emptySet(), "error")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "httpStatus")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateStatusResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdateStatusResponse {
    var success: Boolean? = null
    var error: NestedError? = null
    var httpStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Explicit JSON null is rejected as soon as it is read; absence is checked after the
        // object closes.
        0 -> success = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("success", "success", reader)

        // error is the only optional property, so an absent key and an explicit null both give
        // null.
        1 -> error = nullableNestedErrorAdapter.fromJson(reader)
        2 -> httpStatus = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("httpStatus", "httpStatus", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing success or httpStatus key throws missingProperty here, naming the field.
    return UpdateStatusResponse(
      success = success ?: throw Util.missingProperty("success", "success", reader),
      error = error,
      httpStatus = httpStatus ?: throw Util.missingProperty("httpStatus", "httpStatus", reader)
    )
  }

  /**
   * Writes all three keys every time; passing a null value throws unless the adapter is wrapped
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    nullableNestedErrorAdapter.toJson(writer, value_.error)
    writer.name("httpStatus")
    intAdapter.toJson(writer, value_.httpStatus)
    writer.endObject()
  }
}
