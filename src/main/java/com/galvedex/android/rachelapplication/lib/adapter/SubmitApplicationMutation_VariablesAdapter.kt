/*
 * Writes the submit-application mutation's variables into a JSON object that the caller has
 * opened: answers as a nested object, then applicationId as a required string.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.SubmitApplicationMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AnswersInput_InputAdapter

object SubmitApplicationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitApplicationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("answers")
    // obj() wraps the input adapter so that answers is written inside its own begin and end object
    // pair, right after the name just written.
    AnswersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.answers)
    writer.name("applicationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.applicationId)
  }
}
