/*
 * Sends a GraphQL mutation that deletes one past residence from a rental application, identified
 * by applicationId and pastResidenceId together. The client writes both ids through
 * serializeVariables and sends the operation by name, id or document text. It decodes the reply
 * through adapter() into Data, where deletePastResidence carries the server's Boolean result.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.DeletePastResidenceMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.DeletePastResidenceMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.DeletePastResidenceMutationSelections

/**
 * Both values are required ID! variables; pastResidenceId is the id carried by the PastResidence
 * entries that GetApplicationResidenceHistoryQuery returns.
 */
data class DeletePastResidenceMutation(
  val applicationId: String,
  val pastResidenceId: String
) : Mutation<DeletePastResidenceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the paired variables adapter, which reads applicationId and pastResidenceId
    // from this instance and writes them as JSON.
    DeletePastResidenceMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DeletePastResidenceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = DeletePastResidenceMutationSelections.__root)
  .build()

  /**
   * A scalar field with no sub-selection; null means the reply held no value for it and should not
   * be read as either outcome.
   */
  data class Data(
    val deletePastResidence: Boolean?
  ) : Mutation.Data

  companion object {
    /**
     * Returned by id(); ${'$'} in the document below is how a Kotlin string literal holds the
     * dollar sign of each GraphQL variable.
     */
    const val OPERATION_ID: String = "03c5b021989260cf33c19858fec0ec61944ee76eb0290bd2b2b6ad2fb91dc458"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeletePastResidence(${'$'}applicationId: ID!, ${'$'}pastResidenceId: ID!) { deletePastResidence(applicationId: ${'$'}applicationId, pastResidenceId: ${'$'}pastResidenceId) }"

    const val OPERATION_NAME: String = "DeletePastResidence"
  }
}
