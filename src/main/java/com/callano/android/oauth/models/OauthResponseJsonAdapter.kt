/*
 * Reads and writes OauthResponse as a JSON object with accessToken and refreshToken members.
 * Reading fills each field by its option index, skips unknown members, and then requires both
 * fields. Writing always emits accessToken before refreshToken.
 */
package com.callano.android.oauth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OauthResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OauthResponse>() {
  /**
   * Option order sets the indices: accessToken is 0 and refreshToken is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken")

  /**
   * This one String adapter is shared by both token fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OauthResponse").append(')') }

  override fun fromJson(reader: JsonReader): OauthResponse {
    reader.beginObject()
    var accessToken: String? = null
    var refreshToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        // Either member given as JSON null throws at once, before any later member is read.
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, with accessToken checked first, so both
    // {"refreshToken":"r"} and {} fail on accessToken.
    return OauthResponse(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OauthResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
