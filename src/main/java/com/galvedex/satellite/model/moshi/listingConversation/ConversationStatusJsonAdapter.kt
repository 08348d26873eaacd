/*
 * Converts ConversationStatus to and from a JSON object with four nullable boolean keys. fromJson
 * reads the keys in any order through the options table and marks each key it sees with a matching
 * _set flag. It then builds a ConversationStatus with the no-argument constructor and assigns only
 * the keys it saw, so absent keys keep whatever that constructor gave them. toJson writes all four
 * keys in a fixed order from the object's properties.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class ConversationStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationStatus>() {
  /**
   * The order of these names fixes the index selectName returns, so it must match the when
   * branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isArchived", "isSpam",
      "isScheduled", "isInvitedToApply")

  /**
   * One adapter serves all four keys because each of them is a nullable Boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isArchived")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConversationStatus").append(')') }

  public override fun fromJson(reader: JsonReader): ConversationStatus {
    var isArchived: Boolean? = null
    var isSpam: Boolean? = null
    var isScheduled: Boolean? = null
    var isInvitedToApply: Boolean? = null

    // The flags tell a key with a null value apart from a missing key. {"isSpam": null} sets
    // isSpam_set and writes null over the property, while an object without isSpam leaves the
    // property untouched.
    var isArchived_set = false
    var isSpam_set = false
    var isScheduled_set = false
    var isInvitedToApply_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isArchived = nullableBooleanAdapter.fromJson(reader)
          isArchived_set = true
        }
        1 -> {
          isSpam = nullableBooleanAdapter.fromJson(reader)
          isSpam_set = true
        }
        2 -> {
          isScheduled = nullableBooleanAdapter.fromJson(reader)
          isScheduled_set = true
        }
        3 -> {
          isInvitedToApply = nullableBooleanAdapter.fromJson(reader)
          isInvitedToApply_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConversationStatus().apply {
      if (isArchived_set) {
        this.isArchived = isArchived
      }
      if (isSpam_set) {
        this.isSpam = isSpam
      }
      if (isScheduled_set) {
        this.isScheduled = isScheduled
      }
      if (isInvitedToApply_set) {
        this.isInvitedToApply = isInvitedToApply
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ConversationStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are handed to the writer as null values, and Moshi's writer drops those keys
    // unless serializeNulls is on.
    writer.beginObject()
    writer.name("isArchived")
    nullableBooleanAdapter.toJson(writer, value_.isArchived)
    writer.name("isSpam")
    nullableBooleanAdapter.toJson(writer, value_.isSpam)
    writer.name("isScheduled")
    nullableBooleanAdapter.toJson(writer, value_.isScheduled)
    writer.name("isInvitedToApply")
    nullableBooleanAdapter.toJson(writer, value_.isInvitedToApply)
    writer.endObject()
  }
}
