/*
 * Reads and writes TagsJson as a JSON object with three string keys, sharing one String adapter
 * from Moshi across every field. fromJson collects each value into a local nullable and skips
 * unrecognised keys. Only after endObject does it build the TagsJson, throwing if any key was
 * missing. toJson emits displayText, ownerZuid and propertyTagID in that order, whatever order
 * they were read in.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TagsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TagsJson>() {
  /**
   * selectName returns indices 0, 1 and 2 in this order, so reordering these names without
   * reordering the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayText", "ownerZuid",
      "propertyTagID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "displayText")

  override fun toString(): String {
    // Capacity 30 equals the length of the result: 21 for the prefix, 8 for TagsJson and 1 for the
    // closing parenthesis.
    val s = StringBuilder(30).append("GeneratedJsonAdapter(").append("TagsJson").append(')')
    return s.toString()
  }

  override fun fromJson(reader: JsonReader): TagsJson {
    reader.beginObject()
    var displayText: String? = null
    var ownerZuid: String? = null
    var propertyTagID: String? = null
    loop@ while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any of the three keys throws, because every field is non-null.
          displayText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayText", "displayText", reader)
        }
        1 -> {
          ownerZuid = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ownerZuid", "ownerZuid", reader)
        }
        2 -> {
          propertyTagID = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("propertyTagID", "propertyTagID", reader)
        }
      }
    }
    reader.endObject()
    val result = TagsJson(
        displayText = displayText ?: throw Util.missingProperty("displayText", "displayText",
            reader),
        ownerZuid = ownerZuid ?: throw Util.missingProperty("ownerZuid", "ownerZuid", reader),
        propertyTagID = propertyTagID ?: throw Util.missingProperty("propertyTagID",
            "propertyTagID", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: TagsJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayText")
    stringAdapter.toJson(writer, value.displayText)
    writer.name("ownerZuid")
    stringAdapter.toJson(writer, value.ownerZuid)
    writer.name("propertyTagID")
    stringAdapter.toJson(writer, value.propertyTagID)
    writer.endObject()
  }
}
