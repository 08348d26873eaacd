/*
 * Serializes TourViewModuleButtonType as one JSON string, reading through safeValueOf and writing
 * rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonType

object TourViewModuleButtonType_ResponseAdapter : Adapter<TourViewModuleButtonType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewModuleButtonType {
    // The !! throws a NullPointerException if nextString returns null, so safeValueOf only
    // receives a non-null string.
    val rawValue = reader.nextString()!!
    return TourViewModuleButtonType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewModuleButtonType,
  ) {
    // No object or array framing is written around the value.
    writer.value(value.rawValue)
  }
}
