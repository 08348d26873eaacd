/*
 * Converts UnassitedShowing to and from a flat JSON object with five keys. The constructor gets
 * one String adapter, shared by the four text fields, and one Boolean adapter from Moshi. A fixed
 * options table turns key names into indexes 0 to 4. fromJson walks the object once and leaves any
 * absent key as null. toJson writes all five keys in the same order as that table.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnassitedShowingJsonAdapter(moshi: Moshi) : JsonAdapter<UnassitedShowing>() {
  /**
   * The when in fromJson relies on this order: index 0 is showingStatus and index 4 is
   * canSubscribeToAvailable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showingStatus",
      "showingStartTime", "showingEndTime", "showingSupportPhoneNumber",
      "canSubscribeToAvailable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "showingStatus")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read into the nullable field.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "canSubscribeToAvailable")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UnassitedShowing").append(')') }

  override fun fromJson(reader: JsonReader): UnassitedShowing {
    var showingStatus: String? = null
    var showingStartTime: String? = null
    var showingEndTime: String? = null
    var showingSupportPhoneNumber: String? = null
    var canSubscribeToAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unlisted key; a repeated key
      // overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> showingStatus = nullableStringAdapter.fromJson(reader)
        1 -> showingStartTime = nullableStringAdapter.fromJson(reader)
        2 -> showingEndTime = nullableStringAdapter.fromJson(reader)
        3 -> showingSupportPhoneNumber = nullableStringAdapter.fromJson(reader)
        4 -> canSubscribeToAvailable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so an empty object {} yields an instance whose five fields are all null.
    return UnassitedShowing(
        showingStatus = showingStatus,
        showingStartTime = showingStartTime,
        showingEndTime = showingEndTime,
        showingSupportPhoneNumber = showingSupportPhoneNumber,
        canSubscribeToAvailable = canSubscribeToAvailable
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnassitedShowing?) {
    // This adapter can't write a null object itself; callers who need that wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showingStatus")
    // Null field values go through the inner adapter, which writes them as JSON null.
    nullableStringAdapter.toJson(writer, value_.showingStatus)
    writer.name("showingStartTime")
    nullableStringAdapter.toJson(writer, value_.showingStartTime)
    writer.name("showingEndTime")
    nullableStringAdapter.toJson(writer, value_.showingEndTime)
    writer.name("showingSupportPhoneNumber")
    nullableStringAdapter.toJson(writer, value_.showingSupportPhoneNumber)
    writer.name("canSubscribeToAvailable")
    nullableBooleanAdapter.toJson(writer, value_.canSubscribeToAvailable)
    writer.endObject()
  }
}
