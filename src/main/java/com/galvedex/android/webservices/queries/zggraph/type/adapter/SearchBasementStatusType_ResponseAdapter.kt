/*
 * Reads and writes SearchBasementStatusType as a single JSON string, with safeValueOf turning the
 * incoming string into the type and rawValue supplying the outgoing one.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SearchBasementStatusType

object SearchBasementStatusType_ResponseAdapter : Adapter<SearchBasementStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchBasementStatusType {
    // If nextString yields null, the !! throws a NullPointerException here.
    val rawValue = reader.nextString()!!
    return SearchBasementStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchBasementStatusType,
  ) {
    // Writes a bare scalar, so when this value sits inside an object the field name must already
    // have been written.
    writer.value(value.rawValue)
  }
}
