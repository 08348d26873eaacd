/*
 * Reads TourViewModuleButtonEmphasis from a single JSON string by handing it to safeValueOf, and
 * writes it back as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonEmphasis

object TourViewModuleButtonEmphasis_ResponseAdapter : Adapter<TourViewModuleButtonEmphasis> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewModuleButtonEmphasis {
    // The !! turns a null result from nextString into a NullPointerException rather than a lookup.
    val rawValue = reader.nextString()!!
    return TourViewModuleButtonEmphasis.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewModuleButtonEmphasis,
  ) {
    writer.value(value.rawValue)
  }
}
