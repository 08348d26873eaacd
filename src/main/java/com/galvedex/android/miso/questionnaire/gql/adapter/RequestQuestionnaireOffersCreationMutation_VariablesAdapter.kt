//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.miso.questionnaire.gql.RequestQuestionnaireOffersCreationMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OffersCreationInput_InputAdapter

public object RequestQuestionnaireOffersCreationMutation_VariablesAdapter {
  /**
   * Writes the input variable under "input"; obj() wraps OffersCreationInput_InputAdapter so the
   * input is emitted as its own nested JSON object inside the variables object the caller opens.
   */
  public fun serializeVariables(writer: JsonWriter, `value`: RequestQuestionnaireOffersCreationMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    OffersCreationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
