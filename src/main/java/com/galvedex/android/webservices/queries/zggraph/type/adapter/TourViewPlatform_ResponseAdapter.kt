/*
 * Converts TourViewPlatform between a JSON string and the Kotlin type, using safeValueOf to read
 * and rawValue to write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform

object TourViewPlatform_ResponseAdapter : Adapter<TourViewPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewPlatform {
    // A null result here fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return TourViewPlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewPlatform,
  ) {
    // Writes the value alone, so the caller writes any field name first.
    writer.value(value.rawValue)
  }
}
