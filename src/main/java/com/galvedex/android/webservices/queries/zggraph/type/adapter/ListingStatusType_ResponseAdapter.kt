/*
 * Converts ListingStatusType to and from the JSON string that carries it, with
 * ListingStatusType.safeValueOf on read and rawValue on write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType

object ListingStatusType_ResponseAdapter : Adapter<ListingStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingStatusType {
    // The !! throws NullPointerException if nextString returns null; any other string is passed on
    // unchanged.
    val rawValue = reader.nextString()!!
    return ListingStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
