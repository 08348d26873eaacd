/*
 * Converts between a JSON object and GetItemUploadTokenResponseDto by reading and writing one
 * uploadToken property through a String adapter taken from the Moshi instance at construction. On
 * read, a repeated key keeps its last value and any other key is skipped.
 */
package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetItemUploadTokenResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetItemUploadTokenResponseDto>() {
  /**
   * selectName returns the index of a name in this list, so 0 means uploadToken and -1 means any
   * other name, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uploadToken")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uploadToken")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetItemUploadTokenResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): GetItemUploadTokenResponseDto {
    // Stays null when the key is absent or its value is JSON null, and the DTO is built with null
    // in either case.
    var uploadToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uploadToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetItemUploadTokenResponseDto(
        uploadToken = uploadToken
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetItemUploadTokenResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uploadToken")
    nullableStringAdapter.toJson(writer, value_.uploadToken)
    writer.endObject()
  }
}
