/*
 * Handles JSON for OfferRequestProperty, reading and writing its one nullable integer under the
 * key "zpid".
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.galvedex.android.webservices.hdp.core.OfferRequestProperty
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferRequestPropertyJsonAdapter(moshi: Moshi) : JsonAdapter<OfferRequestProperty>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zpid")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null can be read and
   * written as a Kotlin null rather than a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "zpid")

  /**
   * 42 matches the length of "GeneratedJsonAdapter(OfferRequestProperty)": 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OfferRequestProperty").append(')') }

  /**
   * An absent or null zpid leaves the field null; unknown keys are skipped with skipName plus
   * skipValue so the next key is read correctly.
   */
  override fun fromJson(reader: JsonReader): OfferRequestProperty {
    var zpid: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> zpid = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferRequestProperty(
        zpid = zpid
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferRequestProperty?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zpid")
    nullableIntAdapter.toJson(writer, value.zpid)
    writer.endObject()
  }
}
