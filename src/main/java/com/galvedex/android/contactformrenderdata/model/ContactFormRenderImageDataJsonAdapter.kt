/*
 * Converts ContactFormRenderImageData to and from a JSON object with integer height and width and
 * a string url, each of them optional. A boxed Int adapter handles both dimensions and a String
 * adapter handles url. Keys that are absent or JSON null leave their properties null, unknown keys
 * are skipped, and toJson writes height, url and width in that order.
 */
package com.galvedex.android.contactformrenderdata.model

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContactFormRenderImageDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactFormRenderImageData>() {
  init {
    ReaperInternal.logMethodEntry(-3903366116116700344L)
  }

  /**
   * The indices are height 0, url 1 and width 2, and the branches in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "url", "width")

  /**
   * The boxed Integer lets a missing dimension stay null instead of 0, and Moshi rejects a
   * non-integral number such as 1.5 with a JsonDataException.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * 48 is 21 for the prefix, 26 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ContactFormRenderImageData").append(')') }

  public override fun fromJson(reader: JsonReader): ContactFormRenderImageData {
    var height: Int? = null
    var url: String? = null
    var width: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = nullableIntAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        // If a key repeats, the last value is kept.
        2 -> width = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactFormRenderImageData(
        height = height,
        url = url,
        width = width
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactFormRenderImageData?) {
    // A null model throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)

    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)

    writer.endObject()
  }

  private companion object {
    init {
      ReaperInternal.logMethodEntry(-3903366116116700344L)
    }
  }
}
