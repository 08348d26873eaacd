/*
 * Maps DisplayedLenderData to and from a JSON object with the keys "image_data", "display_name"
 * and "nmls_license", each read and written through its own nullable adapter from Moshi. Unknown
 * keys are skipped on read, and on write all three keys are emitted in that fixed order.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DisplayedLenderDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisplayedLenderData>() {

  /**
   * Each key's position is the index selectName returns, and it matches branches 0, 1 and 2 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_data", "display_name",
      "nmls_license")

  private val nullableContactFormRenderImageDataAdapter:
      JsonAdapter<ContactFormRenderImageData?> =
      moshi.adapter(ContactFormRenderImageData::class.java, emptySet(), "imageData")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * javaObjectType asks for the boxed Integer type rather than primitive int, matching the
   * nullable Int? property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "nmlsLicenseNumber")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DisplayedLenderData").append(')')
  }

  /**
   * JSON key names differ from the property names: "display_name" fills name and "nmls_license"
   * fills nmlsLicenseNumber.
   */
  override fun fromJson(reader: JsonReader): DisplayedLenderData {
    var imageData: ContactFormRenderImageData? = null
    var name: String? = null
    var nmlsLicenseNumber: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageData = nullableContactFormRenderImageDataAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> nmlsLicenseNumber = nullableIntAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return DisplayedLenderData(imageData, name, nmlsLicenseNumber)
  }

  override fun toJson(writer: JsonWriter, value_: DisplayedLenderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_data")
    nullableContactFormRenderImageDataAdapter.toJson(writer, value_.imageData)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("nmls_license")
    nullableIntAdapter.toJson(writer, value_.nmlsLicenseNumber)
    writer.endObject()
  }
}
