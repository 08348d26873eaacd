/*
 * Serializes the reschedule mutation's variables into a JSON object the caller has already opened.
 * appointmentHash goes through the non-null string adapter, and rescheduleInput is written as a
 * nested object, with obj() opening and closing it around the input adapter's fields.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourAppointmentRescheduleInput_InputAdapter

object TmpRescheduleAppointmentMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: TmpRescheduleAppointmentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("appointmentHash")
    StringAdapter.toJson(writer, customScalarAdapters, value.appointmentHash)
    writer.name("rescheduleInput")
    TourAppointmentRescheduleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.rescheduleInput)
  }
}
