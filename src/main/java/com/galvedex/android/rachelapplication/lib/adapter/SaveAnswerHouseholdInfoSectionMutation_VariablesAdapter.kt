/*
 * Puts applicationId and then the answers object into a JSON object that the caller has already
 * opened. It never opens or closes an object itself.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.SaveAnswerHouseholdInfoSectionMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AnswersInput_InputAdapter

object SaveAnswerHouseholdInfoSectionMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SaveAnswerHouseholdInfoSectionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("applicationId")
    // StringAdapter is used without nullable(), so applicationId is written as a required string.
    StringAdapter.toJson(writer, customScalarAdapters, value.applicationId)
    writer.name("answers")
    AnswersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.answers)
  }
}
