/*
 * Converts OmpV2PlacementName to and from a JSON string;
 * OmpV2PlacementSupportedComponentsInput_InputAdapter uses it to write placementName.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementName

object OmpV2PlacementName_ResponseAdapter : Adapter<OmpV2PlacementName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpV2PlacementName {
    // A null token fails the !! with NullPointerException, so this adapter only produces non-null
    // values.
    val rawValue = reader.nextString()!!
    return OmpV2PlacementName.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OmpV2PlacementName,
  ) {
    // Writes rawValue as the field's string value.
    writer.value(value.rawValue)
  }
}
