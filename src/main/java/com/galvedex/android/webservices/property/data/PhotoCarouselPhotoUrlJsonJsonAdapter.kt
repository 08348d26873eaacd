/*
 * Reads and writes PhotoCarouselPhotoUrlJson as a one-key JSON object, handing the "url" value to
 * a nullable String adapter obtained from Moshi. Unrecognised keys are skipped on read, and write
 * always emits the "url" key.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class PhotoCarouselPhotoUrlJsonJsonAdapter(moshi: Moshi) :
  JsonAdapter<PhotoCarouselPhotoUrlJson>() {
  companion object {
    init {
      // Runs once when the class loads; the instance init below repeats the same call, with the
      // same identifier, on every construction.
      ReaperInternal.logMethodEntry(6006474280618459710L)
    }
  }

  init {
    ReaperInternal.logMethodEntry(6006474280618459710L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * 47 is the exact final length: 21 for "GeneratedJsonAdapter(", 25 for the type name and 1 for
   * ")".
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PhotoCarouselPhotoUrlJson").append(')')
  }

  override fun fromJson(reader: JsonReader): PhotoCarouselPhotoUrlJson {
    reader.beginObject()
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "url" key overwrites the earlier value; an absent key leaves url null.
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhotoCarouselPhotoUrlJson(url)
  }

  override fun toJson(writer: JsonWriter, value_: PhotoCarouselPhotoUrlJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
