/*
 * Converts TourViewModuleButtonTone to and from a JSON string, resolving reads with safeValueOf
 * and writing rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonTone

object TourViewModuleButtonTone_ResponseAdapter : Adapter<TourViewModuleButtonTone> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewModuleButtonTone {
    // A null string from the reader causes !! to throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return TourViewModuleButtonTone.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewModuleButtonTone,
  ) {
    // Output is the bare rawValue string.
    writer.value(value.rawValue)
  }
}
