/*
 * Converts ParkingTypesType between a JSON string and its Kotlin value, using safeValueOf when
 * reading and rawValue when writing.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType

object ParkingTypesType_ResponseAdapter : Adapter<ParkingTypesType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingTypesType {
    // Throws NullPointerException at the !! if the reader gives null, so no null ParkingTypesType
    // comes out.
    val rawValue = reader.nextString()!!
    return ParkingTypesType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParkingTypesType,
  ) {
    writer.value(value.rawValue)
  }
}
