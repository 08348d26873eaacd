/*
 * Writes a commute filter that mixes optional and required fields. address and maxCommutePolygon
 * are sent only when Present. commuteMode, latLonFilterInput, maxCommuteTime and timeOfDay are
 * always written, as an enum, a nested object, an integer and an enum. Reading throws
 * IllegalStateException.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.CommuteFilterInput

object CommuteFilterInput_InputAdapter : Adapter<CommuteFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommuteFilterInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommuteFilterInput,
  ) {
    // An Absent address leaves the key out, while Present(null) sends "address": null;
    // maxCommutePolygon below follows the same rule.
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address)
    }
    writer.name("commuteMode")
    CommuteMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.commuteMode)
    writer.name("latLonFilterInput")
    // obj() wraps LatLonFilterInput_InputAdapter so its fields are written as a nested object
    // under latLonFilterInput rather than into this one.
    LatLonFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.latLonFilterInput)
    if (value.maxCommutePolygon is Optional.Present) {
      writer.name("maxCommutePolygon")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.maxCommutePolygon)
    }
    writer.name("maxCommuteTime")
    // IntAdapter takes a non-null Int and writes it as a JSON number. No range check is made here,
    // so any Int value is sent unchanged.
    IntAdapter.toJson(writer, customScalarAdapters, value.maxCommuteTime)
    writer.name("timeOfDay")
    TimeOfDay_ResponseAdapter.toJson(writer, customScalarAdapters, value.timeOfDay)
  }
}
