/*
 * Describes a GraphQL mutation that sends an AnswersInput for one application to the saveAnswers
 * field and reads back the saved object's id. serializeVariables writes $applicationId and
 * $answers, and adapter() turns the response into Data. Apart from the operation name and id, its
 * document is the same as that of the other saveAnswers mutations, so the server-side effect
 * depends only on the answers passed in.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.SaveAnswerCreditReportCommentMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.SaveAnswerCreditReportCommentMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.SaveAnswerCreditReportCommentMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

/**
 * applicationId and answers are both non-null, in line with ID! and AnswersInput! in the document,
 * and two instances with equal values compare equal.
 */
data class SaveAnswerCreditReportCommentMutation(
  val applicationId: String,
  val answers: AnswersInput
) : Mutation<SaveAnswerCreditReportCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SaveAnswerCreditReportCommentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SaveAnswerCreditReportCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = SaveAnswerCreditReportCommentMutationSelections.__root)
  .build()

  /**
   * The only result is the nullable saveAnswers object, which carries just an id.
   */
  data class Data(
    val saveAnswers: SaveAnswers?
  ) : Mutation.Data

  data class SaveAnswers(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "81c5c74ed2de9a68fd0ef4b8d1f3054d7831edbf5a6401026e6d176cc7acc1aa"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveAnswerCreditReportComment(${'$'}applicationId: ID!, ${'$'}answers: AnswersInput!) { saveAnswers(applicationId: ${'$'}applicationId, answers: ${'$'}answers) { id } }"

    /**
     * OPERATION_NAME must stay equal to the name in OPERATION_DOCUMENT, since the document
     * declares the operation by that name.
     */
    const val OPERATION_NAME: String = "SaveAnswerCreditReportComment"
  }
}
