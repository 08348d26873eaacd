//
// Written in the form the Apollo GraphQL 4.3.3 compiler generates, from the operation's document
// (its OPERATION_DOCUMENT; the fields are those the questionnaire's repositories and models read).
//
package com.galvedex.android.miso.questionnaire.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.miso.questionnaire.gql.RequestQuestionnaireOffersCreationMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OffersCreationInput_InputAdapter

public object RequestQuestionnaireOffersCreationMutation_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: RequestQuestionnaireOffersCreationMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    OffersCreationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
