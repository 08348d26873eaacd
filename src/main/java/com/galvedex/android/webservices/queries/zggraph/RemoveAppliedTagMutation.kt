/*
 * Defines one GraphQL mutation for the Apollo client. The instance holds the single required
 * input. Apollo calls serializeVariables to write that input, sends the text from document() under
 * name(), and reads the reply with adapter() into Data. rootField() supplies the selection tree
 * under the Mutation type that describes which response fields to expect.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.RemoveAppliedTagMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.RemoveAppliedTagMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.RemoveAppliedTagMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.RemoveAppliedPropertyTagInput

data class RemoveAppliedTagMutation(
  val parameter: RemoveAppliedPropertyTagInput,
) : Mutation<RemoveAppliedTagMutation.Data> {
  override fun id(): String = "3f1cb6373beef125b8b640243facff838e96ab5f8a9343b3e95077a1969635ba"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "removeAppliedTag"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The generated adapter writes parameter as the $parameter variable. The document declares
    // that variable non-null, so every request carries it.
    RemoveAppliedTagMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RemoveAppliedTagMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField
    .Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
    .selections(RemoveAppliedTagMutationSelections.__root)
    .build()

  data class Data(
    val removeAppliedPropertyTag: Boolean?,
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation removeAppliedTag(\$parameter: RemoveAppliedPropertyTagInput!) { removeAppliedPropertyTag(removeAppliedPropertyTag: \$parameter) }"
  }
}
