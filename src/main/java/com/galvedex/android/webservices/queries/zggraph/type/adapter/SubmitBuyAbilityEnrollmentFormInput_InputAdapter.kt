/*
 * Serializes the submit-enrollment-form input into request JSON fields, with braces from the obj()
 * wrapper that invokes toJson. eventType and formId are required and handed to their own adapters.
 * guid, payload and supportedVersion are written only when Present.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.SubmitBuyAbilityEnrollmentFormInput

object SubmitBuyAbilityEnrollmentFormInput_InputAdapter : Adapter<SubmitBuyAbilityEnrollmentFormInput>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitBuyAbilityEnrollmentFormInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitBuyAbilityEnrollmentFormInput
  ) {
    // The required fields come first and are written unconditionally, so both keys are in every
    // request whatever the optional fields hold.
    writer.name("eventType")
    BuyAbilityFormEventType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.eventType)
    writer.name("formId")
    BuyAbilityEnrollmentFormId_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.formId)
    if (value.guid is Optional.Present) {
      writer.name("guid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.guid)
    }
    // payload goes through NullableAnyAdapter, which writes whatever maps, lists, strings, numbers
    // or booleans it holds as nested JSON without a schema-specific adapter. Present(null) writes
    // null.
    if (value.payload is Optional.Present) {
      writer.name("payload")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.payload)
    }
    if (value.supportedVersion is Optional.Present) {
      writer.name("supportedVersion")
      BuyAbilityEnrollmentVersion_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.supportedVersion)
    }
  }
}
