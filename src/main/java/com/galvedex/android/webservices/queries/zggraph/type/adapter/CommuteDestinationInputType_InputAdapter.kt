/*
 * Writes a commute destination as an input object in which every field is optional. Each block
 * checks Optional.Present before writing its key, so an all-Absent value produces no keys at all.
 * Scalars go through the nullable scalar adapters, and modesOfCommute becomes an array of
 * CommuteModeType strings. Reading throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.CommuteDestinationInputType

object CommuteDestinationInputType_InputAdapter : Adapter<CommuteDestinationInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommuteDestinationInputType =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommuteDestinationInputType,
  ) {
    // present() unwraps the Optional and NullableStringAdapter writes either the string or a JSON
    // null, so Present(null) still sends the key, with null as its value.
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.googlePlaceId is Optional.Present) {
      writer.name("googlePlaceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.googlePlaceId)
    }
    if (value.label is Optional.Present) {
      writer.name("label")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.label)
    }
    // latitude and longitude are checked separately, so one can be sent without the other.
    // NullableDoubleAdapter writes each as a JSON number.
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    // list().nullable() writes Present(null) as null and a list as an array. For example, a
    // two-element list writes an array of the two rawValue strings in list order.
    if (value.modesOfCommute is Optional.Present) {
      writer.name("modesOfCommute")
      CommuteModeType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.modesOfCommute)
    }
    if (value.timeOfCommuteDeparture is Optional.Present) {
      writer.name("timeOfCommuteDeparture")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timeOfCommuteDeparture)
    }
    // utcOffset is written as a JSON integer, or as null for Present(null).
    if (value.utcOffset is Optional.Present) {
      writer.name("utcOffset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.utcOffset)
    }
  }
}
