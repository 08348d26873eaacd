/*
 * Describes a GraphQL mutation that sends the full list of past jobs for one application and
 * receives only the id of each resulting job. serializeVariables writes $applicationId and
 * $pastJobs. adapter() decodes the response into Data, and rootField() roots the selections at the
 * schema's Mutation type.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.ReplacePastJobsMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.ReplacePastJobsMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.ReplacePastJobsMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.BulkPastJobInput

/**
 * Both properties are required: the document declares ID! and [BulkPastJobInput!]!, matching the
 * non-null Kotlin types. An empty pastJobs list is the way to send none, and no element may be
 * null.
 */
data class ReplacePastJobsMutation(
  val applicationId: String,
  val pastJobs: List<BulkPastJobInput>
) : Mutation<ReplacePastJobsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes applicationId and pastJobs under the names that must match the
    // two variables declared in OPERATION_DOCUMENT.
    ReplacePastJobsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ReplacePastJobsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = ReplacePastJobsMutationSelections.__root)
  .build()

  /**
   * The list and each entry may be null, so a missing result, a null entry and an empty list need
   * separate handling.
   */
  data class Data(
    val replacePastJobs: List<ReplacePastJob?>?
  ) : Mutation.Data

  data class ReplacePastJob(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "b6f92f0bfbdbeae9612e3b47637b6bc63961035d3e996b29782174083a11ef5f"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ReplacePastJobs(${'$'}applicationId: ID!, ${'$'}pastJobs: [BulkPastJobInput!]!) { replacePastJobs(applicationId: ${'$'}applicationId, pastJobs: ${'$'}pastJobs) { id } }"

    /**
     * OPERATION_NAME matches the name after the mutation keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ReplacePastJobs"
  }
}
