/*
 * Writes an OmpV2PlacementSupportedComponentsInput as two JSON fields, both written every time:
 * placementName as a string and supportedComponents as a string array. fromJson throws because the
 * type is only sent, never read.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementSupportedComponentsInput

object OmpV2PlacementSupportedComponentsInput_InputAdapter : Adapter<OmpV2PlacementSupportedComponentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpV2PlacementSupportedComponentsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OmpV2PlacementSupportedComponentsInput,
  ) {
    writer.name("placementName")
    // Written unconditionally; there is no Optional check.
    OmpV2PlacementName_ResponseAdapter.toJson(writer, customScalarAdapters, value.placementName)
    writer.name("supportedComponents")
    // list() writes a JSON array with each element as its rawValue string; an empty list gives [].
    OmpV2SupportedComponentsInput_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.supportedComponents)
  }
}
