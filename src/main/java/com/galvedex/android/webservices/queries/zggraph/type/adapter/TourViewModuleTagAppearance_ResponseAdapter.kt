/*
 * Converts the TourViewModuleTagAppearance enum between its JSON string form and the Kotlin type.
 * fromJson maps the string through safeValueOf, and toJson writes rawValue back out.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance

object TourViewModuleTagAppearance_ResponseAdapter : Adapter<TourViewModuleTagAppearance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewModuleTagAppearance {
    // The !! turns a null from the reader into a NullPointerException, so this adapter only
    // handles a present string.
    val rawValue = reader.nextString()!!
    return TourViewModuleTagAppearance.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewModuleTagAppearance,
  ) {
    // Writes a bare value and no field name, so a caller inside an object must call writer.name
    // first.
    writer.value(value.rawValue)
  }
}
