/*
 * Writes SubmitUniversalZHLLeadFormInput as the fields of a GraphQL input object, handing each
 * enum-like field to its own response adapter. actionType, leadSource and stageId are always
 * written; experienceVersion and formSubmission are written only when Present.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.SubmitUniversalZHLLeadFormInput

object SubmitUniversalZHLLeadFormInput_InputAdapter : Adapter<SubmitUniversalZHLLeadFormInput> {
  /**
   * Input objects are never read from responses, so this throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitUniversalZHLLeadFormInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * No object braces are written here, so the caller must open and close the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitUniversalZHLLeadFormInput,
  ) {
    writer.name("actionType")
    ZHLLeadFormActionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.actionType)
    if (value.experienceVersion is Optional.Present) {
      writer.name("experienceVersion")
      // nullable() lets a Present(null) version be written as JSON null, and present() unwraps the
      // Optional before the enum adapter runs.
      ZHLExperienceConstellationVersion_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.experienceVersion)
    }
    if (value.formSubmission is Optional.Present) {
      writer.name("formSubmission")
      // formSubmission is written as an untyped value through NullableAnyAdapter, or as null when
      // it is Present(null).
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.formSubmission)
    }
    writer.name("leadSource")
    ZHLUniversalLeadFormLeadSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.leadSource)
    writer.name("stageId")
    ZHLUniversalLeadFormStageId_ResponseAdapter.toJson(writer, customScalarAdapters, value.stageId)
  }
}
