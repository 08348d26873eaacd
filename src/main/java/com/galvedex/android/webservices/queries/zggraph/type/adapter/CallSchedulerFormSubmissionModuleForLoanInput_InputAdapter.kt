/*
 * Writes the loan call-scheduler submission as three required keys. appointment and lead become
 * nested JSON objects built by their own input adapters, and context becomes an enum string.
 * Reading throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerFormSubmissionModuleForLoanInput

object CallSchedulerFormSubmissionModuleForLoanInput_InputAdapter : Adapter<CallSchedulerFormSubmissionModuleForLoanInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallSchedulerFormSubmissionModuleForLoanInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CallSchedulerFormSubmissionModuleForLoanInput,
  ) {
    writer.name("appointment")
    // obj() puts the nested adapter's fields inside their own braces under the appointment key;
    // without it the nested keys would have no enclosing object. The same wrapping is applied to
    // lead below.
    CallSchedulerAppointmentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.appointment)
    writer.name("context")
    CallSchedulerIngressContextInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.context)
    writer.name("lead")
    CallSchedulerLeadInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.lead)
  }
}
