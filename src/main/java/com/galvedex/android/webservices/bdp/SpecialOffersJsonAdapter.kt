/*
 * Reads and writes SpecialOffers as a JSON object with optional string keys description and
 * endDate, both handled by one nullable String adapter from the supplied Moshi.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SpecialOffersJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialOffers>() {
  /**
   * Order fixes the indexes selectName returns: 0 is description, 1 is endDate, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "endDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "description")

  /**
   * Capacity 35 is the exact length of the result: 21 for the prefix, 13 for SpecialOffers, 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SpecialOffers").append(')') }

  override fun fromJson(reader: JsonReader): SpecialOffers {
    var description: String? = null
    var endDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> description = this.nullableStringAdapter.fromJson(reader)
        1 -> endDate = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input stay null; a key repeated in the object keeps its last value.
    return SpecialOffers(
        description = description,
        endDate = endDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpecialOffers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("endDate")
    this.nullableStringAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }
}
