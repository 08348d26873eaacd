/*
 * Maps DisplayedAgentData to and from a JSON object whose only known key is "image_data". The
 * nested value goes through the adapter Moshi returns for ContactFormRenderImageData.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DisplayedAgentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisplayedAgentData>() {

  /**
   * selectName returns 0 for "image_data" and -1 for any other key, so the when branches below
   * must follow this list's order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_data")

  private val nullableContactFormRenderImageDataAdapter:
      JsonAdapter<ContactFormRenderImageData?> =
      moshi.adapter(ContactFormRenderImageData::class.java, emptySet(), "imageData")

  /**
   * The capacity 40 is the exact length: 21 characters of prefix, 18 of type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DisplayedAgentData").append(')')
  }

  override fun fromJson(reader: JsonReader): DisplayedAgentData {
    // Left null when the key is missing; if the key repeats, the last value read wins.
    var imageData: ContactFormRenderImageData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageData = nullableContactFormRenderImageDataAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return DisplayedAgentData(imageData)
  }

  override fun toJson(writer: JsonWriter, value_: DisplayedAgentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_data")
    nullableContactFormRenderImageDataAdapter.toJson(writer, value_.imageData)
    writer.endObject()
  }
}
