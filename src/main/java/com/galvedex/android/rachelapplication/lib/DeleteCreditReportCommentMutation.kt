/*
 * Sends a GraphQL mutation that deletes answers from one rental application. It takes
 * applicationId as its only variable, and the question id is fixed in the document text. The
 * Apollo client uses name(), id() and document() to build the request and calls serializeVariables
 * to write applicationId into the variables object. It reads the reply's data object through
 * adapter() into Data. rootField() ties the selection tree to the schema's Mutation root type
 * under the name data, which is the key the reply is read from.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.DeleteCreditReportCommentMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.DeleteCreditReportCommentMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.DeleteCreditReportCommentMutationSelections

data class DeleteCreditReportCommentMutation(
  val applicationId: String
) : Mutation<DeleteCreditReportCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance to the paired variables adapter, which reads applicationId from it;
    // withDefaultValues is forwarded unchanged.
    DeleteCreditReportCommentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DeleteCreditReportCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = DeleteCreditReportCommentMutationSelections.__root)
  .build()

  data class Data(
    val deleteAnswers: DeleteAnswers?
  ) : Mutation.Data

  /**
   * The selection asks for id and nothing else, so it is all the reply exposes about the deleted
   * answers; it stays null when the server sends none.
   */
  data class DeleteAnswers(
    val id: String?
  )

  companion object {
    /**
     * Returned by id(). In the document below, ${'$'} emits a literal dollar sign so the GraphQL
     * variable is not read as a Kotlin template. coreQuestionIds is fixed to creditReportComment,
     * so this class cannot delete any other answer.
     */
    const val OPERATION_ID: String = "5bcdae48a703aa24ce0df733ddeafa9ce83a1ba52e8c40d5fd57e7f6c8620edd"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteCreditReportComment(${'$'}applicationId: ID!) { deleteAnswers(applicationId: ${'$'}applicationId, coreQuestionIds: [\"creditReportComment\"]) { id } }"

    const val OPERATION_NAME: String = "DeleteCreditReportComment"
  }
}
