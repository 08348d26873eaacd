/*
 * Writes an InitialSubmitFlowState as GraphQL input fields. contactFormPlatform and
 * contactFormVariant are always written as enum strings, while requestSource, requestType and
 * tourType are written only when their Optional is Present. fromJson throws because the type is
 * input-only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.InitialSubmitFlowState

object InitialSubmitFlowState_InputAdapter : Adapter<InitialSubmitFlowState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitialSubmitFlowState =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitialSubmitFlowState,
  ) {
    writer.name("contactFormPlatform")
    ContactFormPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.contactFormPlatform)
    writer.name("contactFormVariant")
    ContactAgentFormVariant_ResponseAdapter.toJson(writer, customScalarAdapters, value.contactFormVariant)
    // Absent fields are left out entirely. Present(null) still writes the name with a JSON null,
    // because present() unwraps the Optional and nullable() then handles the null. For example,
    // requestSource Absent and requestType Present(null) give no requestSource key but
    // "requestType":null.
    if (value.requestSource is Optional.Present) {
      writer.name("requestSource")
      SubmitFlowRequestSource_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.requestSource)
    }
    if (value.requestType is Optional.Present) {
      writer.name("requestType")
      SubmitFlowRequestType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.requestType)
    }
    if (value.tourType is Optional.Present) {
      writer.name("tourType")
      SubmitFlowTourType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tourType)
    }
  }
}
