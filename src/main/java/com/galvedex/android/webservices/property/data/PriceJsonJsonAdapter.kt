/*
 * Reads and writes PriceJson as a JSON object with five optional keys, each converted by one of
 * three nullable Moshi adapters chosen by the field's type. fromJson fills one local per key and
 * builds PriceJson only after the whole object is consumed, so keys may arrive in any order.
 * toJson writes the keys back in a fixed order.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class PriceJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PriceJson>() {
  companion object {
    init {
      ReaperInternal.logMethodEntry(7094631161954127724L)
    }
  }

  init {
    ReaperInternal.logMethodEntry(7094631161954127724L)
  }

  /**
   * Order here defines the indices used by fromJson's when branches; inserting a name shifts every
   * later index, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "changedDate", "suffix",
      "priceChange", "pricePerSquareFoot")

  /**
   * The "value" label is passed to Moshi, but this one adapter is reused for value, priceChange
   * and pricePerSquareFoot.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  /**
   * changedDate is read as Long rather than Int, so a number past Int range such as 3000000000
   * still fits.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "changedDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "suffix")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PriceJson").append(')')
  }

  override fun fromJson(reader: JsonReader): PriceJson {
    reader.beginObject()
    var `value`: Int? = null
    var changedDate: Long? = null
    var suffix: String? = null
    var priceChange: Int? = null
    var pricePerSquareFoot: Int? = null
    // Any key left out of the JSON leaves its field null; a duplicate key keeps the last value
    // read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> `value` = nullableIntAdapter.fromJson(reader)
        1 -> changedDate = nullableLongAdapter.fromJson(reader)
        2 -> suffix = nullableStringAdapter.fromJson(reader)
        3 -> priceChange = nullableIntAdapter.fromJson(reader)
        4 -> pricePerSquareFoot = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PriceJson(`value`, changedDate, suffix, priceChange, pricePerSquareFoot)
  }

  override fun toJson(writer: JsonWriter, value_: PriceJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.`value`)
    writer.name("changedDate")
    nullableLongAdapter.toJson(writer, value_.changedDate)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value_.suffix)
    writer.name("priceChange")
    nullableIntAdapter.toJson(writer, value_.priceChange)
    writer.name("pricePerSquareFoot")
    nullableIntAdapter.toJson(writer, value_.pricePerSquareFoot)
    writer.endObject()
  }
}
