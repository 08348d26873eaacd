/*
 * Serializes the BridgeParticipantReferenceType enum as a single JSON string for both parsed
 * responses and outgoing requests.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BridgeParticipantReferenceType

object BridgeParticipantReferenceType_ResponseAdapter : Adapter<BridgeParticipantReferenceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BridgeParticipantReferenceType {
    // !! makes a null string throw NullPointerException instead of passing it to safeValueOf.
    val rawValue = reader.nextString()!!
    return BridgeParticipantReferenceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BridgeParticipantReferenceType,
  ) {
    // Writes rawValue as a bare value; the enclosing adapter must have called writer.name
    // beforehand.
    writer.value(value.rawValue)
  }
}
