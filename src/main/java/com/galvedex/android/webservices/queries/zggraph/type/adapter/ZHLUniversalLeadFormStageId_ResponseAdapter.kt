/*
 * Reads and writes ZHLUniversalLeadFormStageId as a JSON string. The incoming text goes through
 * safeValueOf, and the outgoing value is the constant's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormStageId

object ZHLUniversalLeadFormStageId_ResponseAdapter : Adapter<ZHLUniversalLeadFormStageId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLUniversalLeadFormStageId {
    // !! turns a null string from the reader into a NullPointerException before the lookup.
    val rawValue = reader.nextString()!!
    return ZHLUniversalLeadFormStageId.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLUniversalLeadFormStageId,
  ) {
    // Writes a value only, no name; the caller has already positioned the writer.
    writer.value(value.rawValue)
  }
}
