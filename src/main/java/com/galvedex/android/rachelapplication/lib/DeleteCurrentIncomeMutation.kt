/*
 * Sends a GraphQL mutation that deletes one current income entry, identified only by
 * currentIncomeId and not by any application id. The client writes that single variable through
 * serializeVariables and sends the document or its id. It decodes the reply through adapter() into
 * Data, whose single Boolean field carries the server's result.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.DeleteCurrentIncomeMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.DeleteCurrentIncomeMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.DeleteCurrentIncomeMutationSelections

data class DeleteCurrentIncomeMutation(
  val currentIncomeId: String
) : Mutation<DeleteCurrentIncomeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes currentIncomeId through the paired variables adapter; the document declares it ID!,
    // so it is non-null on the Kotlin side as well.
    DeleteCurrentIncomeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DeleteCurrentIncomeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = DeleteCurrentIncomeMutationSelections.__root)
  .build()

  /**
   * deleteCurrentIncome is a bare scalar with no sub-selection; null means the server sent no
   * value, which is distinct from false.
   */
  data class Data(
    val deleteCurrentIncome: Boolean?
  ) : Mutation.Data

  companion object {
    /**
     * Returned by id(); each ${'$'} in the document below yields the literal dollar sign of a
     * GraphQL variable reference.
     */
    const val OPERATION_ID: String = "324c00e917e149f0366136eae86cbeb85ec8bb271177ed9524b03d7abaa14d9e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteCurrentIncome(${'$'}currentIncomeId: ID!) { deleteCurrentIncome(currentIncomeId: ${'$'}currentIncomeId) }"

    const val OPERATION_NAME: String = "DeleteCurrentIncome"
  }
}
