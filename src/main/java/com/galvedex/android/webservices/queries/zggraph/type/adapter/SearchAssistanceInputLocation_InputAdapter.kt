/*
 * Writes a SearchAssistanceInputLocation as two required doubles, latitude then longitude, and
 * parsing throws. SearchAssistanceQueryOptions nests it for lastKnownLocation and userLocation
 * through obj(), which supplies the braces.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceInputLocation

object SearchAssistanceInputLocation_InputAdapter : Adapter<SearchAssistanceInputLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAssistanceInputLocation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchAssistanceInputLocation,
  ) {
    writer.name("latitude")
    // DoubleAdapter writes a JSON number, and no coordinate range check is done here.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
