/*
 * Defines a mutation that withdraws one application, identified by its id. Apollo uses
 * serializeVariables to write applicationId and sends the document() text. The reply is read
 * through adapter() into a Data holding one nullable Boolean. rootField() gives the matching
 * selection under the Mutation type.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.WithdrawApplicationMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.WithdrawApplicationMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.WithdrawApplicationMutationSelections

data class WithdrawApplicationMutation(
  val applicationId: String,
) : Mutation<WithdrawApplicationMutation.Data> {
  override fun id(): String = "abce3b141035e0de2ee45a9c8bfa4f2d52a6077eebbf3a0c6478a6127b6381a2"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "WithdrawApplication"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes applicationId as the $applicationId variable, using the same name the document
    // declares.
    WithdrawApplicationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = WithdrawApplicationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField
    .Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
    .selections(WithdrawApplicationMutationSelections.__root)
    .build()

  data class Data(
    val withdrawApplication: Boolean?,
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation WithdrawApplication(\$applicationId: ID!) { withdrawApplication(applicationId: \$applicationId) }"
  }
}
