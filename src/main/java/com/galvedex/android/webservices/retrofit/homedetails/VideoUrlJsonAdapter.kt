/*
 * Reads and writes VideoUrl as a JSON object with a single required string key, hlsUrl. fromJson
 * scans every key: it keeps hlsUrl, skips any other key, and builds the object only after
 * endObject. A key present with a null value fails at once through unexpectedNull. An object with
 * no hlsUrl key fails afterward through missingProperty. toJson writes the same single key.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [VideoUrl]. */
@Suppress("unused")
class VideoUrlJsonAdapter(moshi: Moshi) : JsonAdapter<VideoUrl>() {
  /**
   * Index 0 is hlsUrl, which matches the only named branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hlsUrl")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
     String::class.java, emptySet(), "hlsUrl")

  override fun fromJson(reader: JsonReader): VideoUrl {
    var hlsUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For an object like {"a":1,"hlsUrl":"x"}, "a" gives -1 and is skipped, then "x" is stored.
      when (reader.selectName(options)) {
        0 -> hlsUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hlsUrl", "hlsUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with hlsUrl still null, so it throws.
    return VideoUrl(
        hlsUrl = hlsUrl ?: throw Util.missingProperty("hlsUrl", "hlsUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoUrl?) {
    // A null value is rejected here, not written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hlsUrl")
    stringAdapter.toJson(writer, value.hlsUrl)
    writer.endObject()
  }

  /**
   * The capacity 30 is the length of "GeneratedJsonAdapter(VideoUrl)": 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("VideoUrl").append(')') }
}
