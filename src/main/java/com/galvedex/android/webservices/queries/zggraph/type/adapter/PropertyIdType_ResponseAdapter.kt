/*
 * Reads PropertyIdType from a bare JSON string using safeValueOf and writes it out as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType

object PropertyIdType_ResponseAdapter : Adapter<PropertyIdType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyIdType {
    // Non-null asserted: a null token ends decoding with NullPointerException.
    val rawValue = reader.nextString()!!
    return PropertyIdType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyIdType,
  ) {
    // No object or array wrapper is written around the string.
    writer.value(value.rawValue)
  }
}
