/*
 * Turns the API response metadata object, an integer version and a string logging id, into
 * ApiResponseMetadataJson and back through Moshi's streaming API. Both field adapters come from
 * the Moshi instance at construction and are reused by every read and write.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiResponseMetadataJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiResponseMetadataJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apiVersion",
      "personalizedResultLoggingId")

  /**
   * The boxed Integer type lets a JSON null or an absent apiVersion become null; a value such as
   * 2.5, or one beyond Int range, makes the read throw instead.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "apiVersion")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "personalizedResultLoggingId")

  /**
   * 45 is the exact result length: 21 for the prefix, 23 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiResponseMetadataJson").append(')') }

  public override fun fromJson(reader: JsonReader): ApiResponseMetadataJson {
    var apiVersion: Int? = null
    var personalizedResultLoggingId: String? = null
    // beginObject throws if the next token is not an object, including a bare JSON null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> apiVersion = nullableIntAdapter.fromJson(reader)
        1 -> personalizedResultLoggingId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiResponseMetadataJson(
        apiVersion = apiVersion,
        personalizedResultLoggingId = personalizedResultLoggingId
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiResponseMetadataJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiVersion")
    nullableIntAdapter.toJson(writer, value.apiVersion)
    writer.name("personalizedResultLoggingId")
    nullableStringAdapter.toJson(writer, value.personalizedResultLoggingId)
    writer.endObject()
  }
}
