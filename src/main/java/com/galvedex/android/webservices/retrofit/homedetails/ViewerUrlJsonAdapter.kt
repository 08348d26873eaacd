/*
 * Reads and writes ViewerUrl as a JSON object with a single required string key, viewerUrl.
 * fromJson loops over all keys: it stores viewerUrl, discards other keys with their values, and
 * checks for the field only after the object has closed. A JSON null for viewerUrl fails right
 * away. If the key is absent, the error comes after endObject. toJson writes the one key back, and
 * it rejects a null object instead of writing null.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [ViewerUrl]. */
@Suppress("unused")
class ViewerUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ViewerUrl>() {
  /**
   * Index 0 is viewerUrl, which matches the single named branch in the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("viewerUrl")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
     String::class.java, emptySet(), "viewerUrl")

  override fun fromJson(reader: JsonReader): ViewerUrl {
    var viewerUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated viewerUrl key keeps the last non-null value. If any occurrence is null, the
        // method throws.
        0 -> viewerUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("viewerUrl", "viewerUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached with viewerUrl null only when the key never appeared, for example in
    // {"other":"x"}.
    return ViewerUrl(
        viewerUrl = viewerUrl ?: throw Util.missingProperty("viewerUrl", "viewerUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ViewerUrl?) {
    // A caller that needs to write a nullable ViewerUrl must use a nullSafe wrapper. This method
    // throws for a null value.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewerUrl")
    stringAdapter.toJson(writer, value.viewerUrl)
    writer.endObject()
  }

  /**
   * The capacity 31 is the length of "GeneratedJsonAdapter(ViewerUrl)": 21 + 9 + 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ViewerUrl").append(')') }
}
