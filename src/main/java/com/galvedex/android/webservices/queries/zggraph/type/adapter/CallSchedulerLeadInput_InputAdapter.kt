/*
 * Writes the contact details for a call-scheduler lead as five required string keys, in the order
 * email, firstName, lastName, phone and zuid.
 * CallSchedulerFormSubmissionModuleForLoanInput_InputAdapter nests it under lead via obj().
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerLeadInput

object CallSchedulerLeadInput_InputAdapter : Adapter<CallSchedulerLeadInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallSchedulerLeadInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CallSchedulerLeadInput,
  ) {
    // StringAdapter takes a non-null String, so every one of these fields must be set. There is no
    // Optional check, so no key is omitted.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("zuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zuid)
  }
}
