/*
 * Reads and writes a DateChangedConfiguration as a JSON object whose only known key is
 * DATE_CHANGED_SECONDS_SINCE_EPOCH, and hands the number itself to Moshi's Int adapter.
 */
package com.zg.android.auth.impl.discovery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DateChangedConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<DateChangedConfiguration>() {
  /**
   * selectName returns 0 for this key and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DATE_CHANGED_SECONDS_SINCE_EPOCH")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dateChangedSecondsSinceEpoch")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DateChangedConfiguration").append(')')
    }

  override fun fromJson(reader: JsonReader): DateChangedConfiguration {
    var dateChangedSecondsSinceEpoch: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the key throws rather than leaving the value unset; if the key
        // repeats, the last value wins.
        0 -> dateChangedSecondsSinceEpoch = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dateChangedSecondsSinceEpoch",
            "DATE_CHANGED_SECONDS_SINCE_EPOCH", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, so a parsed object always carries the field.
    return DateChangedConfiguration(
        dateChangedSecondsSinceEpoch = dateChangedSecondsSinceEpoch ?:
            throw Util.missingProperty("dateChangedSecondsSinceEpoch",
            "DATE_CHANGED_SECONDS_SINCE_EPOCH", reader)
    )
  }

  /**
   * Writing needs a non-null value, and the output holds exactly the one key.
   */
  override fun toJson(writer: JsonWriter, value_: DateChangedConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DATE_CHANGED_SECONDS_SINCE_EPOCH")
    intAdapter.toJson(writer, value_.dateChangedSecondsSinceEpoch)
    writer.endObject()
  }
}
