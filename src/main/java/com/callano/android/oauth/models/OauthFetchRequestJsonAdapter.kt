/*
 * Reads and writes OauthFetchRequest as a JSON object with one grantType member. Reading scans
 * each name in the object, keeps grantType, skips any other member, and substitutes
 * clientCredentials when grantType never appears. Writing emits grantType every time.
 */
package com.callano.android.oauth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OauthFetchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OauthFetchRequest>() {
  /**
   * selectName maps grantType to index 0 and any other name to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("grantType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "grantType")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OauthFetchRequest").append(')') }

  override fun fromJson(reader: JsonReader): OauthFetchRequest {
    reader.beginObject()
    var grantType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is an error rather than the default, and a repeated grantType
        // keeps its last value.
        0 -> grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType",
            "grantType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} or {"x":1} this yields grantType clientCredentials.
    return OauthFetchRequest(
        grantType = grantType ?: "clientCredentials"
    )
  }

  override fun toJson(writer: JsonWriter, value: OauthFetchRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grantType")
    stringAdapter.toJson(writer, value.grantType)
    writer.endObject()
  }
}
