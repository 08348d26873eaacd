/*
 * Writes PlacementData's single optional field as request JSON; reading throws since the type is
 * input only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.PlacementData

object PlacementData_InputAdapter : Adapter<PlacementData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlacementData =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlacementData,
  ) {
    // When supportedComponents is Absent nothing is written, so the object the caller wraps around
    // this comes out as {}.
    if (value.supportedComponents is Optional.Present) {
      writer.name("supportedComponents")
      // Chain, inside out: each item becomes an object via obj(), list() makes the array,
      // nullable() lets Present(null) write null, and present() unwraps the Optional.
      AndroidPlacementSupportedComponents_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.supportedComponents)
    }
  }
}
