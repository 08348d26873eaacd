/*
 * Serializes a QuestionnaireAnswersInput into GraphQL request JSON, and reading one back is
 * refused. toJson writes name/value pairs into a JSON object that is already open. It skips the
 * three Optional fields when they are Absent and always writes responseId and zpid. Nested input
 * objects go through their own input adapters wrapped with obj(), which opens and closes the
 * nested object. The status enum goes through its response adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersInput

object QuestionnaireAnswersInput_InputAdapter : Adapter<QuestionnaireAnswersInput> {
  /**
   * Input types only go out in requests, so parsing one from a response throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireAnswersInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionnaireAnswersInput,
  ) {
    // An Absent field leaves the key out entirely. A Present(null) still writes the key with a
    // JSON null through nullable(), so the two cases produce different JSON.
    if (value.answersJson is Optional.Present) {
      writer.name("answersJson")
      QuestionnaireAnswersJsonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.answersJson)
    }
    if (value.contactInfo is Optional.Present) {
      writer.name("contactInfo")
      ContactInfoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contactInfo)
    }
    // responseId and zpid are not Optional and are written on every call.
    writer.name("responseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.responseId)
    if (value.status is Optional.Present) {
      writer.name("status")
      QuestionnaireAnswersStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    writer.name("zpid")
    IntAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
