/*
 * Converts a ThirdPartyPhotoLinksJson to and from a JSON object with three optional string keys.
 * Reading walks the object once, matches each key against the options table by position and keeps
 * the last value seen for each key. Writing always emits the three keys in the same fixed order.
 * One nullable String adapter serves all three properties.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ThirdPartyPhotoLinksJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThirdPartyPhotoLinksJson>() {
  /**
   * selectName returns an index into this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("satelliteLink", "streetViewLink",
      "streetViewMetadataLink")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "satelliteLink")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ThirdPartyPhotoLinksJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): ThirdPartyPhotoLinksJson {
    reader.beginObject()
    var satelliteLink: String? = null
    var streetViewLink: String? = null
    var streetViewMetadataLink: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> satelliteLink = nullableStringAdapter.fromJson(reader)
        1 -> streetViewLink = nullableStringAdapter.fromJson(reader)
        2 -> streetViewMetadataLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the unmatched key, so this discards its value, including
          // whole objects and arrays, and leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThirdPartyPhotoLinksJson(
        satelliteLink = satelliteLink,
        streetViewLink = streetViewLink,
        streetViewMetadataLink = streetViewMetadataLink,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ThirdPartyPhotoLinksJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("satelliteLink")
    nullableStringAdapter.toJson(writer, value_.satelliteLink)
    writer.name("streetViewLink")
    nullableStringAdapter.toJson(writer, value_.streetViewLink)
    writer.name("streetViewMetadataLink")
    nullableStringAdapter.toJson(writer, value_.streetViewMetadataLink)
    writer.endObject()
  }
}
