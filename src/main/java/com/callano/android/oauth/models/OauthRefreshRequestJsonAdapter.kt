/*
 * Reads and writes OauthRefreshRequest as a JSON object holding refreshToken. Reading walks every
 * member, keeps refreshToken, skips the rest and requires the token to be present. Writing emits
 * the single refreshToken member.
 */
package com.callano.android.oauth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OauthRefreshRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OauthRefreshRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "refreshToken")

  /**
   * Capacity 41 is the exact length of the text: 21 characters of prefix, 19 of the class name and
   * one parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OauthRefreshRequest").append(')') }

  override fun fromJson(reader: JsonReader): OauthRefreshRequest {
    reader.beginObject()
    var refreshToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here, and if refreshToken repeats, the last occurrence wins.
        0 -> refreshToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OauthRefreshRequest(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OauthRefreshRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
