/*
 * Describes a GraphQL mutation that posts an AnswersInput for one application through saveAnswers
 * and returns only the resulting id. The client identifies it by id() and name(), sends
 * document(), writes $applicationId and $answers through serializeVariables, and decodes the reply
 * into Data via adapter(). rootField() roots the selections at the schema's Mutation type, and the
 * selection is the same as in the other saveAnswers operations.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.SaveAnswerCustomAnswersMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.SaveAnswerCustomAnswersMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.SaveAnswerCustomAnswersMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

/**
 * Neither property may be null, matching ID! and AnswersInput! in the document.
 */
data class SaveAnswerCustomAnswersMutation(
  val applicationId: String,
  val answers: AnswersInput
) : Mutation<SaveAnswerCustomAnswersMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter must write applicationId and answers under the names declared in
    // OPERATION_DOCUMENT, or the server cannot bind them.
    SaveAnswerCustomAnswersMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SaveAnswerCustomAnswersMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = SaveAnswerCustomAnswersMutationSelections.__root)
  .build()

  /**
   * saveAnswers may be null, so a result without it carries no id.
   */
  data class Data(
    val saveAnswers: SaveAnswers?
  ) : Mutation.Data

  data class SaveAnswers(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "6ecb4d2711757faf7b215c08efe9a7a85d4181b5c1a7ce419f8838fad5eb533a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveAnswerCustomAnswers(${'$'}applicationId: ID!, ${'$'}answers: AnswersInput!) { saveAnswers(applicationId: ${'$'}applicationId, answers: ${'$'}answers) { id } }"

    /**
     * Only OPERATION_NAME and OPERATION_ID separate this operation from the other saveAnswers
     * mutations.
     */
    const val OPERATION_NAME: String = "SaveAnswerCustomAnswers"
  }
}
