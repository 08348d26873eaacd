/*
 * Converts ContactFormRenderAgentModuleData to and from a JSON object with six snake_case keys.
 * Five of the keys hold strings, and image_data holds a nested object handled by the adapter Moshi
 * supplies for ContactFormRenderImageData. fromJson reads the object once, leaving any key that is
 * absent or JSON null as null, while toJson writes all six names in a fixed order.
 */
package com.galvedex.android.contactformrenderdata.model

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContactFormRenderAgentModuleDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactFormRenderAgentModuleData>() {
  init {
    // The same constant is logged here for each new instance and in the companion init, which runs
    // once when the class is initialized.
    ReaperInternal.logMethodEntry(-5200207660064376259L)
  }

  /**
   * selectName returns positions in this list, so the branches in fromJson depend on this order: 0
   * is display_name, 3 is image_data and 5 is profile_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "display_name",
      "encoded_zuid",
      "first_name",
      "image_data",
      "business_name",
      "profile_url"
  )

  /**
   * This one nullable adapter reads and writes all five string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  private val nullableContactFormRenderImageDataAdapter:
      JsonAdapter<ContactFormRenderImageData?> =
      moshi.adapter(ContactFormRenderImageData::class.java, emptySet(), "imageData")

  /**
   * The capacity of 54 is the exact length: 21 for the prefix, 32 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ContactFormRenderAgentModuleData").append(')') }

  public override fun fromJson(reader: JsonReader): ContactFormRenderAgentModuleData {
    var displayName: String? = null
    var encodedZuid: String? = null
    var firstName: String? = null
    var imageData: ContactFormRenderImageData? = null
    var businessName: String? = null
    var profileUrl: String? = null

    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayName = nullableStringAdapter.fromJson(reader)
        1 -> encodedZuid = nullableStringAdapter.fromJson(reader)
        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> imageData = nullableContactFormRenderImageDataAdapter.fromJson(reader)
        4 -> businessName = nullableStringAdapter.fromJson(reader)
        5 -> profileUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a nested object or array as a whole, so unknown keys of any shape
          // are passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactFormRenderAgentModuleData(
        displayName = displayName,
        encodedZuid = encodedZuid,
        firstName = firstName,
        imageData = imageData,
        businessName = businessName,
        profileUrl = profileUrl
    )
  }

  /**
   * A null model throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ContactFormRenderAgentModuleData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null, and the writer's serializeNulls setting
    // decides whether that becomes JSON null or is dropped together with its name.
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)

    writer.name("encoded_zuid")
    nullableStringAdapter.toJson(writer, value_.encodedZuid)

    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)

    writer.name("image_data")
    nullableContactFormRenderImageDataAdapter.toJson(writer, value_.imageData)

    writer.name("business_name")
    nullableStringAdapter.toJson(writer, value_.businessName)

    writer.name("profile_url")
    nullableStringAdapter.toJson(writer, value_.profileUrl)

    writer.endObject()
  }

  private companion object {
    init {
      ReaperInternal.logMethodEntry(-5200207660064376259L)
    }
  }
}
