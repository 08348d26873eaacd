/*
 * Maps ThirdPartyPhotoLinksJson, imported from another package, to and from a JSON object of three
 * optional string links. One nullable String adapter from Moshi serves every field, so fromJson
 * never rejects a null or absent key: each local starts as null and stays null unless its key
 * appears. toJson writes the three names in a fixed order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ThirdPartyPhotoLinksJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ThirdPartyPhotoLinksJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThirdPartyPhotoLinksJson>() {
  /**
   * selectName returns 0, 1 or 2 in this order, or -1 for any other key, which the first branch
   * skips along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("satelliteLink", "streetViewLink",
      "streetViewMetadataLink")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "satelliteLink")

  override fun toString(): String {
    // Capacity 46 is 21 for the prefix, 24 for the class name and 1 for the parenthesis.
    val s = StringBuilder(46).append("GeneratedJsonAdapter(").append("ThirdPartyPhotoLinksJson").append(')')
    return s.toString()
  }

  override fun fromJson(reader: JsonReader): ThirdPartyPhotoLinksJson {
    reader.beginObject()
    var satelliteLink: String? = null
    var streetViewLink: String? = null
    var streetViewMetadataLink: String? = null
    loop@ while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> satelliteLink = nullableStringAdapter.fromJson(reader)
        1 -> streetViewLink = nullableStringAdapter.fromJson(reader)
        2 -> streetViewMetadataLink = nullableStringAdapter.fromJson(reader)
        
      }
    }
    reader.endObject()
    val result = ThirdPartyPhotoLinksJson(
        satelliteLink = satelliteLink,
        streetViewLink = streetViewLink,
        streetViewMetadataLink = streetViewMetadataLink
        
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: ThirdPartyPhotoLinksJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("satelliteLink")
    // Whether the name of a null link is written depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.satelliteLink)
    writer.name("streetViewLink")
    nullableStringAdapter.toJson(writer, value.streetViewLink)
    writer.name("streetViewMetadataLink")
    nullableStringAdapter.toJson(writer, value.streetViewMetadataLink)
    writer.endObject()
  }
}
