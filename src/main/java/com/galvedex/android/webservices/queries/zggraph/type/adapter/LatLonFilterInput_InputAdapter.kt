/*
 * Serializes a LatLonFilterInput as two required numbers, latitude then longitude; reading is
 * refused because the type is input-only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.LatLonFilterInput

object LatLonFilterInput_InputAdapter : Adapter<LatLonFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LatLonFilterInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LatLonFilterInput,
  ) {
    writer.name("latitude")
    // DoubleAdapter writes each value as a JSON number as given, so latitude 47.5 and longitude
    // -122.25 become "latitude":47.5,"longitude":-122.25.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
