/*
 * Describes a GraphQL mutation that saves an AnswersInput for one application via saveAnswers and
 * reads back only an id. serializeVariables writes $applicationId and $answers, adapter() decodes
 * the reply into Data, and rootField() roots the selections at the schema's Mutation type. Its
 * document has the same shape as the other saveAnswers operations; the operation name and id are
 * what differ.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.SaveAnswerHouseholdInfoSectionMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.SaveAnswerHouseholdInfoSectionMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.SaveAnswerHouseholdInfoSectionMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

/**
 * applicationId and answers are non-null, in step with ID! and AnswersInput! in the document, and
 * as a data class it compares by both values.
 */
data class SaveAnswerHouseholdInfoSectionMutation(
  val applicationId: String,
  val answers: AnswersInput
) : Mutation<SaveAnswerHouseholdInfoSectionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SaveAnswerHouseholdInfoSectionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SaveAnswerHouseholdInfoSectionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = SaveAnswerHouseholdInfoSectionMutationSelections.__root)
  .build()

  /**
   * The nullable saveAnswers object is the whole result, and it holds only an id.
   */
  data class Data(
    val saveAnswers: SaveAnswers?
  ) : Mutation.Data

  data class SaveAnswers(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "dde19083b759b543b893d8c877fb9226c5fc5b6fbf8c5c3703c19e869468d483"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveAnswerHouseholdInfoSection(${'$'}applicationId: ID!, ${'$'}answers: AnswersInput!) { saveAnswers(applicationId: ${'$'}applicationId, answers: ${'$'}answers) { id } }"

    /**
     * OPERATION_NAME matches the name given after the mutation keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SaveAnswerHouseholdInfoSection"
  }
}
