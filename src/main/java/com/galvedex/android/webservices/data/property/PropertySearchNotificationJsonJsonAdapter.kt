/*
 * Reads and writes PropertySearchNotificationJson as a JSON object with a nullable String,
 * changeStatusDisplay, and a nullable Boolean, read. fromJson walks the object once, routing each
 * known key to its field adapter by option index and discarding the rest. A missing key leaves its
 * field null, and a repeated key keeps the last value read. toJson writes both keys in a fixed
 * order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.PropertySearchNotificationJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertySearchNotificationJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PropertySearchNotificationJson>() {
  /**
   * The order here fixes the indices, with 0 for changeStatusDisplay and 1 for read, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("changeStatusDisplay",
      "read")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "changeStatusDisplay")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "read")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PropertySearchNotificationJson").append(')')
  }

  override fun fromJson(reader: JsonReader): PropertySearchNotificationJson {
    var changeStatusDisplay: String? = null
    var read: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> changeStatusDisplay = nullableStringAdapter.fromJson(reader)
        1 -> read = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so skipName must run before
          // skipValue drops the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PropertySearchNotificationJson(
        changeStatusDisplay = changeStatusDisplay,
        read = read
    )
  }

  override fun toJson(writer: JsonWriter, value: PropertySearchNotificationJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("changeStatusDisplay")
    nullableStringAdapter.toJson(writer, value.changeStatusDisplay)
    writer.name("read")
    nullableBooleanAdapter.toJson(writer, value.read)
    writer.endObject()
  }
}
