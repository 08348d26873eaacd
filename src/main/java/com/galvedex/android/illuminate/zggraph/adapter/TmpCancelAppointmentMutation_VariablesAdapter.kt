/*
 * Writes the cancel mutation's two variables as name/value pairs into an object the caller has
 * already opened. appointmentHash goes through the non-null string adapter, and cancellationInput
 * becomes a nested object whose braces come from obj() around the input adapter.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CancellationInput_InputAdapter

object TmpCancelAppointmentMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: TmpCancelAppointmentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("appointmentHash")
    StringAdapter.toJson(writer, customScalarAdapters, value.appointmentHash)
    writer.name("cancellationInput")
    CancellationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.cancellationInput)
  }
}
