/*
 * Reads and writes TourViewModuleTagSize as a single JSON string, parsed with safeValueOf and
 * written from rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagSize

object TourViewModuleTagSize_ResponseAdapter : Adapter<TourViewModuleTagSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewModuleTagSize {
    // A null result from nextString fails at the !! with a NullPointerException before safeValueOf
    // is reached.
    val rawValue = reader.nextString()!!
    return TourViewModuleTagSize.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewModuleTagSize,
  ) {
    // Only the value is emitted; any field name comes from the caller.
    writer.value(value.rawValue)
  }
}
