/*
 * Writes TourAppointmentSlotInput as a single required start string; it is used for each element
 * of requestedTourTimes in TourAppointmentRescheduleInput_InputAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointmentSlotInput

object TourAppointmentSlotInput_InputAdapter : Adapter<TourAppointmentSlotInput> {
  /**
   * Reading an input type throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourAppointmentSlotInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes no braces itself; obj() at the call site supplies the enclosing object, and start is
   * always written through the non-null StringAdapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourAppointmentSlotInput,
  ) {
    writer.name("start")
    StringAdapter.toJson(writer, customScalarAdapters, value.start)
  }
}
