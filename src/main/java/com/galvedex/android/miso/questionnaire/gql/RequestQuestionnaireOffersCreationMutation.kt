//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.miso.questionnaire.gql.adapter.RequestQuestionnaireOffersCreationMutation_ResponseAdapter
import com.galvedex.android.miso.questionnaire.gql.adapter.RequestQuestionnaireOffersCreationMutation_VariablesAdapter
import com.galvedex.android.miso.questionnaire.gql.selections.RequestQuestionnaireOffersCreationMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.OffersCreationInput

/**
 * Apollo mutation that asks the server to create offers. The whole OffersCreationInput goes out as
 * one input-object variable, and the reply gives an access token and misoID.
 */
public data class RequestQuestionnaireOffersCreationMutation(
  public val input: OffersCreationInput,
) : Mutation<RequestQuestionnaireOffersCreationMutation.Data> {
  public override fun id(): String = "0bff6af44f443698b02edf1deec64e2e21b4c2464fd6c95165cd276ae508e7f7"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "RequestQuestionnaireOffersCreation"

  /**
   * customScalarAdapters is passed through, so any custom scalars inside the input are written
   * with the adapters set on the client.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    RequestQuestionnaireOffersCreationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = RequestQuestionnaireOffersCreationMutation_ResponseAdapter.Data.obj()

  /**
   * Rooted at the schema's Mutation type rather than Query, matching the mutation keyword in the
   * document.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(RequestQuestionnaireOffersCreationMutationSelections.__root).build()

  /**
   * requestOffersCreation is nullable while both of its fields are non-null, so a parsed reply has
   * either both values or no object at all.
   */
  public data class Data(
    public val requestOffersCreation: RequestOffersCreation?,
  ) : Mutation.Data

  /**
   * misoID is a String, the type that QuestionnaireViewEvent.WebHandoff takes as misoId.
   */
  public data class RequestOffersCreation(
    public val accessToken: String,
    public val misoID: String,
  )

  public companion object {
    /**
     * The variable is passed to the field argument offersCreationInput.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation RequestQuestionnaireOffersCreation(${'$'}input: OffersCreationInput!) { requestOffersCreation(offersCreationInput: ${'$'}input) { accessToken misoID } }"
  }
}
