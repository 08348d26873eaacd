/*
 * Serializes one HubResourceStatusInput as a resourceId integer and a status enum string; it is
 * the per-element adapter behind the resourceStatuses array in
 * HubBulkResourceStatusInput_InputAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatusInput

object HubResourceStatusInput_InputAdapter : Adapter<HubResourceStatusInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubResourceStatusInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HubResourceStatusInput,
  ) {
    writer.name("resourceId")
    IntAdapter.toJson(writer, customScalarAdapters, value.resourceId)
    writer.name("status")
    // The enum's response adapter is reused for input and writes status as its rawValue string, so
    // a pair comes out like "resourceId":7,"status":"...".
    HubResourceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
