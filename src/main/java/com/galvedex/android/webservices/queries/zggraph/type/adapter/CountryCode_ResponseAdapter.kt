/*
 * Reads CountryCode from a JSON string via safeValueOf, and writes it back as its rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode

object CountryCode_ResponseAdapter : Adapter<CountryCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCode {
    // A null from the reader stops here at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return CountryCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountryCode,
  ) {
    // Emits the raw string with no field name; the caller has already opened the slot.
    writer.value(value.rawValue)
  }
}
