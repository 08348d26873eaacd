/*
 * Converts UnitsGroupJson to and from a JSON object with two optional integer members, "bedrooms"
 * and "minPrice". fromJson reads the object once, matches each name against a prebuilt options
 * table, and passes each value to one shared nullable Int adapter. toJson writes both names in a
 * fixed order through that same adapter.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.UnitsGroupJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitsGroupJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UnitsGroupJson>() {
  /**
   * selectName returns the index of a name in this list: 0 for "bedrooms", 1 for "minPrice", and
   * -1 for any other name. The when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bedrooms", "minPrice")

  /**
   * Asking for the boxed Integer class gives an adapter that can read and write null for both
   * fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bedrooms")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UnitsGroupJson").append(')') }

  override fun fromJson(reader: JsonReader): UnitsGroupJson {
    // A field missing from the JSON stays null. If a name appears twice, the later value replaces
    // the earlier one.
    var bedrooms: Int? = null
    var minPrice: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bedrooms = nullableIntAdapter.fromJson(reader)
        1 -> minPrice = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitsGroupJson(
        bedrooms = bedrooms,
        minPrice = minPrice
    )
  }

  override fun toJson(writer: JsonWriter, value: UnitsGroupJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bedrooms")
    nullableIntAdapter.toJson(writer, value.bedrooms)
    writer.name("minPrice")
    nullableIntAdapter.toJson(writer, value.minPrice)
    writer.endObject()
  }
}
