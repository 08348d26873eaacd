/*
 * Converts TourViewIcon between the type and its JSON string form, via safeValueOf on read and
 * rawValue on write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon

object TourViewIcon_ResponseAdapter : Adapter<TourViewIcon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewIcon {
    // A null from nextString throws a NullPointerException at !!.
    val rawValue = reader.nextString()!!
    return TourViewIcon.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewIcon,
  ) {
    writer.value(value.rawValue)
  }
}
