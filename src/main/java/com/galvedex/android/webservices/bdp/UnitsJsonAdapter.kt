/*
 * Reads and writes Units as a JSON object with two optional integer keys, beds and price, sharing
 * one nullable Int adapter.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UnitsJsonAdapter(moshi: Moshi) : JsonAdapter<Units>() {
  private val options: JsonReader.Options = JsonReader.Options.of("beds", "price")

  /**
   * The boxed Integer type lets a JSON null decode to null; the same adapter also handles price.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "beds")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Units").append(')') }

  /**
   * Input must be a JSON object; beginObject rejects anything else, including a bare null, so a
   * nullable payload needs the nullSafe() wrapper.
   */
  override fun fromJson(reader: JsonReader): Units {
    var beds: Int? = null
    var price: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> beds = this.nullableIntAdapter.fromJson(reader)
        1 -> price = this.nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Units(
        beds = beds,
        price = price
    )
  }

  /**
   * Always emits beds before price; how a null value appears is up to the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value_: Units?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("beds")
    this.nullableIntAdapter.toJson(writer, value_.beds)
    writer.name("price")
    this.nullableIntAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
