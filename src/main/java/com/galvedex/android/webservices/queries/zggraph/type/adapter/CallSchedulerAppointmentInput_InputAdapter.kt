/*
 * Writes a CallSchedulerAppointmentInput's two required strings, clientZoneId and startDateTime,
 * as name/value pairs. It does not open or close the object itself;
 * CallSchedulerFormSubmissionModuleForLoanInput_InputAdapter does that by wrapping it with obj().
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerAppointmentInput

object CallSchedulerAppointmentInput_InputAdapter : Adapter<CallSchedulerAppointmentInput> {
  /**
   * Reading this input type from JSON is refused with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallSchedulerAppointmentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CallSchedulerAppointmentInput,
  ) {
    writer.name("clientZoneId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientZoneId)
    writer.name("startDateTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startDateTime)
  }
}
