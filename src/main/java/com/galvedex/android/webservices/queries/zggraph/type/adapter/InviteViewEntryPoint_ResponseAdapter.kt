/*
 * Converts InviteViewEntryPoint between its enum form and the JSON string, reading through
 * InviteViewEntryPoint.safeValueOf and writing rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewEntryPoint

object InviteViewEntryPoint_ResponseAdapter : Adapter<InviteViewEntryPoint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteViewEntryPoint {
    // nextString consumes one token; if it yields null, the !! throws NullPointerException before
    // any lookup.
    val rawValue = reader.nextString()!!
    return InviteViewEntryPoint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InviteViewEntryPoint,
  ) {
    writer.value(value.rawValue)
  }
}
