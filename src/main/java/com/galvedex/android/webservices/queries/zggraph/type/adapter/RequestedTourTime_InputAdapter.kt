/*
 * Writes a RequestedTourTime with a required date and an optional startTime, and parsing throws.
 * The required field is written unconditionally, while startTime is left out when Absent. A value
 * with only a date yields one key, and one with startTime as Present(null) also writes startTime:
 * null.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.RequestedTourTime

object RequestedTourTime_InputAdapter : Adapter<RequestedTourTime> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestedTourTime =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestedTourTime,
  ) {
    writer.name("date")
    // date is sent as a plain string, and its format is not checked here.
    StringAdapter.toJson(writer, customScalarAdapters, value.date)
    if (value.startTime is Optional.Present) {
      writer.name("startTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startTime)
    }
  }
}
