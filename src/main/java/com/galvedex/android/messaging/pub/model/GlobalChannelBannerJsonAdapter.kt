/*
 * Reads and writes a GlobalChannelBanner as a JSON object with a single text key, skipping any
 * other key when reading.
 */
package com.galvedex.android.messaging.pub.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class GlobalChannelBannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalChannelBanner>() {
  /**
   * selectName matches against these names, giving 0 for text and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  override fun fromJson(reader: JsonReader): GlobalChannelBanner {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Text is optional: both an explicit null and an absent key leave it null.
        0 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without text, such as {}, still yields a banner whose text is null.
    return GlobalChannelBanner(
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: GlobalChannelBanner?) {
    if (value_ == null) {
      // Null is rejected rather than written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    // A null text is written as null, or dropped together with its name when the writer does not
    // serialize nulls.
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * 41 is the exact length of GeneratedJsonAdapter(GlobalChannelBanner): 21, 19 and 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GlobalChannelBanner").append(')') }
}
