/*
 * Converts the create-upsell reply between JSON and CreateUpsellResponse by reading its four known
 * keys and writing them back. fromJson walks the object once and matches each key against options.
 * It hands each value to a per-field adapter obtained from the Moshi instance at construction;
 * unknown keys are skipped and absent keys stay null. toJson emits the same keys in a fixed order
 * through those same adapters.
 */
package com.galvedex.android.renters.insurance.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateUpsellResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateUpsellResponse>() {
  /**
   * The indices 0 to 3 returned by selectName follow this order, so the when branches in fromJson
   * must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "httpStatus", "response",
      "success")

  private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
      emptySet(), "error")

  /**
   * The boxed Integer type lets a JSON null become null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "httpStatus")

  private val nullableResponseAdapter: JsonAdapter<Response?> = moshi.adapter(Response::class.java,
      emptySet(), "response")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  /**
   * The capacity of 42 is the exact length of the text built: 21 for the prefix, 20 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateUpsellResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateUpsellResponse {
    var error: Error? = null
    var httpStatus: Int? = null
    var response: Response? = null
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> error = nullableErrorAdapter.fromJson(reader)
        1 -> httpStatus = nullableIntAdapter.fromJson(reader)
        2 -> response = nullableResponseAdapter.fromJson(reader)
        3 -> success = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateUpsellResponse(
        error = error,
        httpStatus = httpStatus,
        response = response,
        success = success
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateUpsellResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value_.error)
    writer.name("httpStatus")
    nullableIntAdapter.toJson(writer, value_.httpStatus)
    writer.name("response")
    nullableResponseAdapter.toJson(writer, value_.response)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
