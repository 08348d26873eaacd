/*
 * Adapts TourViewModuleButtonIconPosition to a JSON string in both directions: strings that are
 * read are resolved by safeValueOf, and values that are written use rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonIconPosition

object TourViewModuleButtonIconPosition_ResponseAdapter : Adapter<TourViewModuleButtonIconPosition> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewModuleButtonIconPosition {
    // If nextString returns null, the !! throws a NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return TourViewModuleButtonIconPosition.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewModuleButtonIconPosition,
  ) {
    // Writes only the scalar, with no object framing.
    writer.value(value.rawValue)
  }
}
