/*
 * Converts a ClickstreamMetadata to and from a JSON object whose only recognized key,
 * "onPropensityClickstreamMetadata", is passed to an OnPropensityClickstreamMetadata adapter
 * obtained from Moshi. fromJson skips other keys and leaves the property null when the key is
 * missing. toJson throws if the whole value is null; otherwise it names the key before delegating.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClickstreamMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClickstreamMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onPropensityClickstreamMetadata")

  private val nullableOnPropensityClickstreamMetadataAdapter:
      JsonAdapter<OnPropensityClickstreamMetadata?> =
      moshi.adapter(OnPropensityClickstreamMetadata::class.java, emptySet(),
      "onPropensityClickstreamMetadata")

  /**
   * The capacity of 41 is 21 prefix characters plus 19 for the type name plus 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ClickstreamMetadata").append(')')
  }

  override fun fromJson(reader: JsonReader): ClickstreamMetadata {
    var onPropensityClickstreamMetadata: OnPropensityClickstreamMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            onPropensityClickstreamMetadata =
                nullableOnPropensityClickstreamMetadataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including any nested objects or arrays, so the loop resumes
          // at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClickstreamMetadata(
        onPropensityClickstreamMetadata = onPropensityClickstreamMetadata,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClickstreamMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onPropensityClickstreamMetadata")
    nullableOnPropensityClickstreamMetadataAdapter.toJson(writer,
        value_.onPropensityClickstreamMetadata)
    writer.endObject()
  }
}
