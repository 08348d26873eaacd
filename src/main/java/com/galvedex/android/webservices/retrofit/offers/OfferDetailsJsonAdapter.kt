/*
 * Converts OfferDetails to and from a JSON object whose only known key is "property". The nested
 * value goes through the Property adapter that Moshi supplies. On reading, a local variable is
 * filled as keys arrive, and the object is built only after the closing brace, so key order does
 * not matter.
 */
package com.galvedex.android.webservices.retrofit.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OfferDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("property")

  private val nullablePropertyAdapter: JsonAdapter<Property?> =
      moshi.adapter(Property::class.java, emptySet(), "property")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OfferDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferDetails {
    var property: Property? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the later value wins; if it is absent, property stays null.
        0 -> property = nullablePropertyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next key, so unknown
          // members are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferDetails(
        property = property
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferDetails?) {
    // Only a null OfferDetails is rejected; a null property inside it goes on to the nested
    // adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("property")
    nullablePropertyAdapter.toJson(writer, value.property)
    writer.endObject()
  }
}
