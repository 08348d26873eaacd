/*
 * Builds the JSON fields of a submit-flow input from one required nested state object and up to
 * five optional parts. Each nested input goes to its own input adapter wrapped in obj(), so the
 * nested adapter writes only fields while obj() supplies its braces. This adapter's own braces
 * come from its caller in the same way. Optional parts are written only when Present, so a caller
 * sending just the initial state gets a single key.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowInput

object SubmitFlowInput_InputAdapter : Adapter<SubmitFlowInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitFlowInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitFlowInput
  ) {
    // The state is required and not nullable, so it uses obj() alone with no nullable() or
    // present(): the value is always a real object.
    writer.name("initialSubmitFlowState")
    InitialSubmitFlowState_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.initialSubmitFlowState)
    if (value.propertyLeadSubmitFormInput is Optional.Present) {
      writer.name("propertyLeadSubmitFormInput")
      PropertyLeadSubmitFormInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.propertyLeadSubmitFormInput)
    }
    if (value.questionnaireFormInput is Optional.Present) {
      writer.name("questionnaireFormInput")
      QuestionnaireFormInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.questionnaireFormInput)
    }
    // This free-form payload is written as it stands through NullableAnyAdapter instead of a typed
    // input adapter, and Present(null) writes null.
    if (value.submitLeadRequestPayload is Optional.Present) {
      writer.name("submitLeadRequestPayload")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.submitLeadRequestPayload)
    }
    if (value.tourRequestFormInput is Optional.Present) {
      writer.name("tourRequestFormInput")
      TourRequestFormInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tourRequestFormInput)
    }
    if (value.tourUpgradeInput is Optional.Present) {
      writer.name("tourUpgradeInput")
      TourUpgradeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tourUpgradeInput)
    }
  }
}
