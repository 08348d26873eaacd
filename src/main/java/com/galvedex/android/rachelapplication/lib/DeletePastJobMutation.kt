/*
 * Sends a GraphQL mutation that deletes one past job from a rental application, identified by both
 * applicationId and pastJobId. serializeVariables hands both values to the paired variables
 * adapter, and the document declares them as required ID! variables. adapter() turns the reply
 * into Data, whose deletePastJob flag holds the server's Boolean answer.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.DeletePastJobMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.DeletePastJobMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.DeletePastJobMutationSelections

/**
 * Both ids are required; the document passes them as separate named arguments, so swapping the two
 * values would send each id under the other's name.
 */
data class DeletePastJobMutation(
  val applicationId: String,
  val pastJobId: String
) : Mutation<DeletePastJobMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    DeletePastJobMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-level response adapter so it reads the whole data JSON object into one
   * Data instance.
   */
  override fun adapter(): Adapter<Data> = DeletePastJobMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = DeletePastJobMutationSelections.__root)
  .build()

  /**
   * Null when the server returns no value for deletePastJob, which is not the same as false.
   */
  data class Data(
    val deletePastJob: Boolean?
  ) : Mutation.Data

  companion object {
    /**
     * Returned by id(). The variable names in the document below must match the keys the variables
     * adapter writes, because GraphQL binds variables by name.
     */
    const val OPERATION_ID: String = "60b5f8041b4e3de8fe87075fd85e58c1e45466ed9ce689397043601a1b56cd9e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeletePastJob(${'$'}applicationId: ID!, ${'$'}pastJobId: ID!) { deletePastJob(applicationId: ${'$'}applicationId, pastJobId: ${'$'}pastJobId) }"

    const val OPERATION_NAME: String = "DeletePastJob"
  }
}
