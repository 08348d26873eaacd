/*
 * Describes the GraphQL mutation that deletes one stored answer of an application, the background
 * report comment. applicationId is the only variable, and the question id is fixed inside the
 * document, so this class cannot delete any other answer. The reply is read into Data, which holds
 * the id that deleteAnswers returns.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.DeleteBackgroundReportCommentMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.DeleteBackgroundReportCommentMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.DeleteBackgroundReportCommentMutationSelections

data class DeleteBackgroundReportCommentMutation(
  val applicationId: String
) : Mutation<DeleteBackgroundReportCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    DeleteBackgroundReportCommentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads the whole data object of the reply.
   */
  override fun adapter(): Adapter<Data> = DeleteBackgroundReportCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = DeleteBackgroundReportCommentMutationSelections.__root)
  .build()

  data class Data(
    val deleteAnswers: DeleteAnswers?
  ) : Mutation.Data

  data class DeleteAnswers(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "63b30701b09407e83897d4cd6a800226be30efdaeecb144b70e3750f29cd059d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteBackgroundReportComment(${'$'}applicationId: ID!) { deleteAnswers(applicationId: ${'$'}applicationId, coreQuestionIds: [\"backgroundReportComment\"]) { id } }"

    /**
     * In the document above, the quotes around backgroundReportComment are escaped as \" and the
     * variable's dollar sign is written ${'$'}, because a bare $ would start a Kotlin template;
     * both must stay for the string to be the query that is sent.
     */
    const val OPERATION_NAME: String = "DeleteBackgroundReportComment"
  }
}
