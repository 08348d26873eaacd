/*
 * Describes the GraphQL mutation that withdraws an application by its id. The client takes the
 * document, id and name from this class, writes applicationId through serializeVariables and
 * decodes the reply with adapter() into Data. Unlike the save and submit mutations, the document
 * selects no sub-fields, because withdrawApplication returns a scalar. Data therefore holds just a
 * nullable Boolean.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.WithdrawApplicationMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.WithdrawApplicationMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.WithdrawApplicationMutationSelections

data class WithdrawApplicationMutation(
  val applicationId: String
) : Mutation<WithdrawApplicationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    WithdrawApplicationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = WithdrawApplicationMutation_ResponseAdapter.Data.obj()

  /**
   * rootField names the root "data" with the schema's Mutation type and attaches this operation's
   * selections, which describes the response shape apart from the parser returned by adapter().
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = WithdrawApplicationMutationSelections.__root)
  .build()

  /**
   * The value is nullable, so null is a third outcome besides true and false, and callers have to
   * handle it.
   */
  data class Data(
    val withdrawApplication: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "dbcae21acd95ec60e9d7a9f689c1c22a892468149fdaa1327bff7e532c5d8e2c"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation withdrawApplication(${'$'}applicationId: ID!) { withdrawApplication(applicationId: ${'$'}applicationId) }"

    const val OPERATION_NAME: String = "withdrawApplication"
  }
}
