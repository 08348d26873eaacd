/*
 * Describes the SubmitSaleIntent GraphQL mutation for Apollo: the operation's id, text and name,
 * how its single input variable is written, and how the response is read. serializeVariables
 * writes the input, and adapter parses the reply into Data. In that Data, submitSaleIntent holds
 * only createdTimestamp.
 */
package com.galvedex.android.listing.agent.shopping.data.gql.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter.SubmitSaleIntentMutation_ResponseAdapter
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter.SubmitSaleIntentMutation_VariablesAdapter
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.selections.SubmitSaleIntentMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.SaleIntentSubmissionInput

/**
 * Sends a seller's contact request to an agent.
 */
data class SubmitSaleIntentMutation(
  val input: SaleIntentSubmissionInput,
) : Mutation<SubmitSaleIntentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The variables adapter writes input, and withDefaultValues is passed through unchanged.
    SubmitSaleIntentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter as an object adapter for Data.
   */
  override fun adapter(): Adapter<Data> = SubmitSaleIntentMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema's Mutation type and takes its selections from
   * SubmitSaleIntentMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField
    .Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
    .selections(SubmitSaleIntentMutationSelections.__root)
    .build()

  data class Data(
    val submitSaleIntent: SubmitSaleIntent?,
  ) : Mutation.Data

  /**
   * Both this field and its timestamp are nullable, so a reply may carry no submission data.
   */
  data class SubmitSaleIntent(
    val createdTimestamp: String?,
  )

  companion object {
    const val OPERATION_ID: String = "212655c1642f000353657bdf8d8e99ca35929d4d88ff7450aff92aecd950871f"

    /**
     * Each dollar sign is escaped, so the Kotlin string holds a literal GraphQL variable reference
     * rather than a template; the input is declared non-null in the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitSaleIntent(\$input: SaleIntentSubmissionInput!) { submitSaleIntent(input: \$input) { createdTimestamp } }"

    const val OPERATION_NAME: String = "SubmitSaleIntent"
  }
}
