/*
 * Reads TourViewToastAppearance from a JSON string via safeValueOf, and writes it back as its
 * rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToastAppearance

object TourViewToastAppearance_ResponseAdapter : Adapter<TourViewToastAppearance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewToastAppearance {
    // If nextString returns null, the !! throws a NullPointerException before the lookup.
    val rawValue = reader.nextString()!!
    return TourViewToastAppearance.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewToastAppearance,
  ) {
    // Emits the value without a field name, which the caller writes when inside an object.
    writer.value(value.rawValue)
  }
}
