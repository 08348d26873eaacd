/*
 * Describes a GraphQL mutation that sends the list of past residences for one application and
 * receives only the id of each resulting residence. serializeVariables writes $applicationId and
 * $residences. adapter() decodes the response into Data, and rootField() roots the selections at
 * the schema's Mutation type.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.ReplacePastResidencesMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.ReplacePastResidencesMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.ReplacePastResidencesMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.BulkResidenceInput

/**
 * Unlike pastJobs and currentIncomes, residences is nullable, matching [BulkResidenceInput!] with
 * no trailing ! in the document. The list itself may be null, but its elements may not.
 */
data class ReplacePastResidencesMutation(
  val applicationId: String,
  val residences: List<BulkResidenceInput>?
) : Mutation<ReplacePastResidencesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // How a null residences value is written is left to the variables adapter; the document
    // accepts either a list or null for this variable.
    ReplacePastResidencesMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ReplacePastResidencesMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = ReplacePastResidencesMutationSelections.__root)
  .build()

  /**
   * Each returned entry holds only an id, and both the list and its entries are nullable.
   */
  data class Data(
    val replacePastResidences: List<ReplacePastResidence?>?
  ) : Mutation.Data

  data class ReplacePastResidence(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "40b21e8c724fcee6edad690178fe90fee70fdd12d869d99c3ef572f73b8b987c"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ReplacePastResidences(${'$'}applicationId: ID!, ${'$'}residences: [BulkResidenceInput!]) { replacePastResidences(applicationId: ${'$'}applicationId, residences: ${'$'}residences) { id } }"

    /**
     * ${'$'} in the document getter produces a literal dollar sign, so $applicationId and
     * $residences stay GraphQL variables rather than Kotlin templates.
     */
    const val OPERATION_NAME: String = "ReplacePastResidences"
  }
}
