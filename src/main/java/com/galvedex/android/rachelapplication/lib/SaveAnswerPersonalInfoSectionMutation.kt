/*
 * Describes a GraphQL mutation that stores an AnswersInput against one application using
 * saveAnswers and receives only the saved object's id. The client sends id(), name() and
 * document(), writes $applicationId and $answers through serializeVariables, and maps the response
 * into Data with adapter(). Except for its name and id, its document is the same as the other
 * saveAnswers mutations.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.SaveAnswerPersonalInfoSectionMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.SaveAnswerPersonalInfoSectionMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.SaveAnswerPersonalInfoSectionMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

/**
 * Both values are required, matching ID! and AnswersInput! in the document; equal values make
 * equal instances.
 */
data class SaveAnswerPersonalInfoSectionMutation(
  val applicationId: String,
  val answers: AnswersInput
) : Mutation<SaveAnswerPersonalInfoSectionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SaveAnswerPersonalInfoSectionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SaveAnswerPersonalInfoSectionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = SaveAnswerPersonalInfoSectionMutationSelections.__root)
  .build()

  /**
   * saveAnswers is nullable, so callers check it before reading its id.
   */
  data class Data(
    val saveAnswers: SaveAnswers?
  ) : Mutation.Data

  data class SaveAnswers(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "c9c95f089299921e8ec05b6eb53a364ab2a6f905e0bc535ab03781b072b16600"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveAnswerPersonalInfoSection(${'$'}applicationId: ID!, ${'$'}answers: AnswersInput!) { saveAnswers(applicationId: ${'$'}applicationId, answers: ${'$'}answers) { id } }"

    /**
     * ${'$'} in the document getter produces a literal dollar sign, keeping $applicationId and
     * $answers as GraphQL variables rather than Kotlin templates.
     */
    const val OPERATION_NAME: String = "SaveAnswerPersonalInfoSection"
  }
}
