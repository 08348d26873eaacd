/*
 * Describes a GraphQL mutation that saves an AnswersInput against one application through the
 * saveAnswers field and receives back only an id. The client sends id(), document() and name(),
 * serializeVariables writes $applicationId and $answers, and adapter() decodes the result into
 * Data. The document selects the same field with the same arguments as the other SaveAnswer
 * mutations and SaveCurrentResidenceMutation; only the operation name and id differ.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.SaveAnswerBackgroundReportCommentMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.SaveAnswerBackgroundReportCommentMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.SaveAnswerBackgroundReportCommentMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

/**
 * Both properties are non-null, matching ID! and AnswersInput! in the document. What answers
 * contains is decided entirely by the caller.
 */
data class SaveAnswerBackgroundReportCommentMutation(
  val applicationId: String,
  val answers: AnswersInput
) : Mutation<SaveAnswerBackgroundReportCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SaveAnswerBackgroundReportCommentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SaveAnswerBackgroundReportCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = SaveAnswerBackgroundReportCommentMutationSelections.__root)
  .build()

  /**
   * saveAnswers is nullable, so callers check it before reading the id.
   */
  data class Data(
    val saveAnswers: SaveAnswers?
  ) : Mutation.Data

  data class SaveAnswers(
    val id: String?
  )

  companion object {
    /**
     * Every saveAnswers operation carries its own OPERATION_ID and OPERATION_NAME. Because their
     * field selections are the same, these two values are what tell them apart.
     */
    const val OPERATION_ID: String = "dcc1425b5ae447c58267aa169f6c211b83af9c61c341937410177aa6a3260571"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveAnswerBackgroundReportComment(${'$'}applicationId: ID!, ${'$'}answers: AnswersInput!) { saveAnswers(applicationId: ${'$'}applicationId, answers: ${'$'}answers) { id } }"

    const val OPERATION_NAME: String = "SaveAnswerBackgroundReportComment"
  }
}
