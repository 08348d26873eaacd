/*
 * Describes a GraphQL mutation that sends an AnswersInput for one application to saveAnswers and
 * gets back only an id. serializeVariables writes $applicationId and $answers, adapter() decodes
 * the result into Data, and rootField() roots the selections at the schema's Mutation type. Even
 * with its residence-specific name, its document selects the same field as the SaveAnswer
 * mutations; only the operation name and id differ.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.SaveCurrentResidenceMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.SaveCurrentResidenceMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.SaveCurrentResidenceMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

/**
 * Both properties are non-null, matching ID! and AnswersInput! in the document.
 */
data class SaveCurrentResidenceMutation(
  val applicationId: String,
  val answers: AnswersInput
) : Mutation<SaveCurrentResidenceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SaveCurrentResidenceMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SaveCurrentResidenceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = SaveCurrentResidenceMutationSelections.__root)
  .build()

  /**
   * The result is the nullable saveAnswers object, which holds just an id.
   */
  data class Data(
    val saveAnswers: SaveAnswers?
  ) : Mutation.Data

  data class SaveAnswers(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "c9e825fe8eb452bb59e154f3f4335602a383d653d00c39dc6de5bb34ed71d606"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveCurrentResidence(${'$'}applicationId: ID!, ${'$'}answers: AnswersInput!) { saveAnswers(applicationId: ${'$'}applicationId, answers: ${'$'}answers) { id } }"

    /**
     * OPERATION_NAME must match the name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SaveCurrentResidence"
  }
}
