/*
 * Describes the GraphQL mutation that withdraws a shared application, identified by a share id
 * rather than an application id. The client reads the document, id and name from this class and
 * writes shareId through serializeVariables. It then decodes the reply with adapter() into Data.
 * The document selects no sub-fields because the mutation returns a Boolean, so Data carries a
 * single nullable flag.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.WithdrawSharedApplicationMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.WithdrawSharedApplicationMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.WithdrawSharedApplicationMutationSelections

/**
 * shareId is non-null, matching the ID! type declared for it in the document, and is passed on as
 * the shareId argument.
 */
data class WithdrawSharedApplicationMutation(
  val shareId: String
) : Mutation<WithdrawSharedApplicationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    WithdrawSharedApplicationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * adapter() wraps the Data adapter with obj(), which reads and writes the JSON object around the
   * field-level parsing.
   */
  override fun adapter(): Adapter<Data> = WithdrawSharedApplicationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = WithdrawSharedApplicationMutationSelections.__root)
  .build()

  data class Data(
    val withdrawSharedApplication: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "668554d26e087d9110224f88070282d5a31e43e01819df8a39b620eb2bd5fe00"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation withdrawSharedApplication(${'$'}shareId: ID!) { withdrawSharedApplication(shareId: ${'$'}shareId) }"

    const val OPERATION_NAME: String = "withdrawSharedApplication"
  }
}
