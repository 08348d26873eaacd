/*
 * Converts QuestionnaireAnswersStatus to and from its JSON string form, in responses and in the
 * optional status field of QuestionnaireAnswersInput.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersStatus

object QuestionnaireAnswersStatus_ResponseAdapter : Adapter<QuestionnaireAnswersStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireAnswersStatus {
    // A JSON null throws a NullPointerException through !!. Nullable positions reach this adapter
    // only through nullable(), which handles the null before delegating.
    val rawValue = reader.nextString()!!
    return QuestionnaireAnswersStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionnaireAnswersStatus,
  ) {
    // The enum's rawValue string is written, not its Kotlin name.
    writer.value(value.rawValue)
  }
}
