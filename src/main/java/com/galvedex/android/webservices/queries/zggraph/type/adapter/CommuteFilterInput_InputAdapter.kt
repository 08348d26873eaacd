package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CommuteFilterInput

object CommuteFilterInput_InputAdapter : Adapter<CommuteFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommuteFilterInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommuteFilterInput,
  ) {
    writer.name("commuteMode")
    CommuteMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.commuteMode)
    writer.name("latLonFilterInput")
    LatLonFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.latLonFilterInput)
    writer.name("maxCommuteTime")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxCommuteTime)
    writer.name("timeOfDay")
    TimeOfDay_ResponseAdapter.toJson(writer, customScalarAdapters, value.timeOfDay)
  }
}
