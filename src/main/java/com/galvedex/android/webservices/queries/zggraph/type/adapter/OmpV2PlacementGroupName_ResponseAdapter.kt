/*
 * Reads OmpV2PlacementGroupName from one JSON string and writes it back as its rawValue, giving
 * composite adapters a leaf for this type.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementGroupName

object OmpV2PlacementGroupName_ResponseAdapter : Adapter<OmpV2PlacementGroupName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpV2PlacementGroupName {
    // nextString!! rejects a null token with NullPointerException; the string is then resolved by
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return OmpV2PlacementGroupName.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OmpV2PlacementGroupName,
  ) {
    writer.value(value.rawValue)
  }
}
