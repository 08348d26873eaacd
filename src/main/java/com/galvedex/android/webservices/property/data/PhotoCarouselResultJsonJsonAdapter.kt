/*
 * Reads and writes PhotoCarouselResultJson as a JSON object whose only known key, "data", is
 * handed to the Moshi adapter for PhotoCarouselDataJson, so the nested object is parsed or written
 * entirely by that adapter. Unknown keys are skipped on read, and the result wraps whatever "data"
 * produced, or null.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class PhotoCarouselResultJsonJsonAdapter(moshi: Moshi) :
  JsonAdapter<PhotoCarouselResultJson>() {
  companion object {
    init {
      ReaperInternal.logMethodEntry(617994361268811787L)
    }
  }

  init {
    ReaperInternal.logMethodEntry(617994361268811787L)
  }

  /**
   * selectName returns the position of a matching name in this table, so 0 in fromJson means
   * "data" and -1 means no match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullablePhotoCarouselDataJsonAdapter: JsonAdapter<PhotoCarouselDataJson?> =
      moshi.adapter(PhotoCarouselDataJson::class.java, emptySet(), "data")

  /**
   * 45 = 21 for "GeneratedJsonAdapter(" + 23 for the type name + 1 for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PhotoCarouselResultJson").append(')')
  }

  override fun fromJson(reader: JsonReader): PhotoCarouselResultJson {
    // beginObject fails on any token other than an object start, including a JSON null for the
    // whole value.
    reader.beginObject()
    var data: PhotoCarouselDataJson? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullablePhotoCarouselDataJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhotoCarouselResultJson(data)
  }

  override fun toJson(writer: JsonWriter, value_: PhotoCarouselResultJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePhotoCarouselDataJsonAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
