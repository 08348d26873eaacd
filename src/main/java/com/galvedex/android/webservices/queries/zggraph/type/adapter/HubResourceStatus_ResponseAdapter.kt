/*
 * Maps HubResourceStatus to and from its JSON string; HubResourceStatusInput_InputAdapter also
 * calls toJson here to write the status field of each input.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus

object HubResourceStatus_ResponseAdapter : Adapter<HubResourceStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubResourceStatus {
    // The !! throws NullPointerException when nextString gives null; any other string goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return HubResourceStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HubResourceStatus,
  ) {
    writer.value(value.rawValue)
  }
}
