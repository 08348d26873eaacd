/*
 * Maps PriceRange to and from a JSON object holding a single optional integer under "min". Unknown
 * keys are skipped, and an absent or null "min" gives null.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PriceRangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min")

  /**
   * The boxed Integer adapter lets JSON null read as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "min")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PriceRange").append(')') }

  public override fun fromJson(reader: JsonReader): PriceRange {
    var min: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"min": 1500, "max": 2000}, this branch stores 1500 and "max" goes to the skip
        // branch, giving PriceRange(min = 1500).
        0 -> min = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PriceRange(
        min = min
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PriceRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    nullableIntAdapter.toJson(writer, value_.min)
    writer.endObject()
  }
}
