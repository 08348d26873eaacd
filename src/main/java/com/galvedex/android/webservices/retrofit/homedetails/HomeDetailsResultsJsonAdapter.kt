/*
 * Converts HomeDetailsResults to and from a JSON object with the keys "errors" and "data". The
 * payload goes to the HomeInfoDetail adapter that Moshi supplies. Unknown keys are skipped, and a
 * missing key leaves its property null.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeDetailsResultsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDetailsResults>() {

  /**
   * Index 0 is "errors" and index 1 is "data". These must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "errors")

  private val nullableHomeInfoDetailAdapter: JsonAdapter<HomeInfoDetail?> =
      moshi.adapter(HomeInfoDetail::class.java, setOf(), "data")

  /**
   * 40 is the exact length of the label: 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(")
    append("HomeDetailsResults")
    append(')')
  }

  override fun fromJson(reader: JsonReader): HomeDetailsResults {
    var errors: String? = null
    var data: HomeInfoDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = nullableStringAdapter.fromJson(reader)
        1 -> data = nullableHomeInfoDetailAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name and its whole value are both skipped, so a nested object under an
          // unknown key is passed over as a unit.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeDetailsResults(errors, data)
  }

  /**
   * A null top-level value throws. Both keys are always named, and null properties are written
   * according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: HomeDetailsResults?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableStringAdapter.toJson(writer, value.errors)
    writer.name("data")
    nullableHomeInfoDetailAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
