/*
 * Maps SpecialHousingType to and from one JSON string, resolving reads with safeValueOf and
 * writing rawValue on output.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SpecialHousingType

object SpecialHousingType_ResponseAdapter : Adapter<SpecialHousingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialHousingType {
    // The !! means a null string from the reader ends in a NullPointerException rather than a
    // lookup.
    val rawValue = reader.nextString()!!
    return SpecialHousingType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SpecialHousingType,
  ) {
    writer.value(value.rawValue)
  }
}
