/*
 * Converts a GlobalChannelMessage to and from a JSON object with the keys eventName, banner,
 * gleamCount and gleamType, using adapters obtained from the supplied Moshi instance. fromJson
 * streams the object into nullable locals and builds the message only after endObject, so a
 * required key can appear in any position. toJson writes all four keys in a fixed order.
 */
package com.galvedex.android.messaging.pub.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class GlobalChannelMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalChannelMessage>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventName", "banner",
      "gleamCount", "gleamType")

  /**
   * Also used for gleamType, since both properties are strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventName")

  /**
   * banner is the only property whose JSON null is accepted rather than rejected.
   */
  private val nullableGlobalChannelBannerAdapter:
      JsonAdapter<GlobalChannelBanner?> = moshi.adapter(GlobalChannelBanner::class.java, emptySet(),
      "banner")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "gleamCount")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): GlobalChannelMessage {
    var eventName: String? = null
    var banner: GlobalChannelBanner? = null
    var gleamCount: Int? = null
    var gleamType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while an absent key is reported later by
        // missingProperty.
        0 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
            "eventName", reader)
        1 -> banner = nullableGlobalChannelBannerAdapter.fromJson(reader)
        2 -> gleamCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gleamCount",
            "gleamCount", reader)
        3 -> gleamType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gleamType",
            "gleamType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins.
    return GlobalChannelMessage(
        eventName = eventName ?: throw Util.missingProperty("eventName", "eventName", reader),
        banner = banner,
        gleamCount = gleamCount ?: throw Util.missingProperty("gleamCount", "gleamCount", reader),
        gleamType = gleamType ?: throw Util.missingProperty("gleamType", "gleamType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GlobalChannelMessage?) {
    // Callers who need to write a null message must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventName")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("banner")
    nullableGlobalChannelBannerAdapter.toJson(writer, value_.banner)
    writer.name("gleamCount")
    intAdapter.toJson(writer, value_.gleamCount)
    writer.name("gleamType")
    stringAdapter.toJson(writer, value_.gleamType)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GlobalChannelMessage").append(')') }
}
