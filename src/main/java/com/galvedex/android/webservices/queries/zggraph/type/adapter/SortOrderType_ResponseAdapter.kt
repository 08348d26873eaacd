/*
 * Serializes SortOrderType as a plain JSON string and deserializes it by passing the read string
 * to safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SortOrderType

object SortOrderType_ResponseAdapter : Adapter<SortOrderType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortOrderType {
    // If nextString returns null, the !! raises a NullPointerException.
    val rawValue = reader.nextString()!!
    return SortOrderType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortOrderType,
  ) {
    // The rawValue string is written as is, with no surrounding object.
    writer.value(value.rawValue)
  }
}
