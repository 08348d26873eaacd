//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.miso.questionnaire.gql.UpsertQuestionnaireAnswersMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.QuestionnaireAnswersInput_InputAdapter

public object UpsertQuestionnaireAnswersMutation_VariablesAdapter {
  /**
   * Writes the input under "input", matching the $input variable in OPERATION_DOCUMENT; obj()
   * makes QuestionnaireAnswersInput_InputAdapter emit it as a nested object inside the variables
   * object the caller opens.
   */
  public fun serializeVariables(writer: JsonWriter, `value`: UpsertQuestionnaireAnswersMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    QuestionnaireAnswersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
