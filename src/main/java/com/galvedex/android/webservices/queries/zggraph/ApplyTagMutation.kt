/*
 * Describes the applyTag GraphQL mutation for the Apollo client. It carries one
 * ApplyPropertyTagInput and returns a fixed id, name and document text. Writing variables and
 * reading the response are delegated to the ApplyTagMutation adapters. The outcome is the nullable
 * Boolean applyPropertyTag in Data.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ApplyTagMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ApplyTagMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ApplyTagMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.ApplyPropertyTagInput

data class ApplyTagMutation(
  val parameter: ApplyPropertyTagInput,
) : Mutation<ApplyTagMutation.Data> {
  /**
   * A fixed identifier handed to Apollo for this operation; it is returned unchanged and is not
   * derived from the document here.
   */
  override fun id(): String = "f758fecf9665d4e265e2e3dea5c798fb83bf366cfcf003a320cb2137fb7f53f6"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "applyTag"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes parameter as the $parameter variable, which the document passes as
    // applyPropertyTagInput.
    ApplyTagMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  /**
   * obj() lets Apollo parse the response's data object into Data with the response adapter.
   */
  override fun adapter(): Adapter<Data> = ApplyTagMutation_ResponseAdapter.Data.obj()

  /**
   * Points the response at "data" under the schema's Mutation type, with the selections defined
   * for applyTag.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      ).selections(ApplyTagMutationSelections.__root).build()

  /**
   * A null applyPropertyTag means the server returned null for the field, which callers must tell
   * apart from false.
   */
  data class Data(
    val applyPropertyTag: Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * ${'$'} yields a literal dollar sign, so the document keeps $parameter instead of Kotlin
     * trying to substitute a variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation applyTag(${'$'}parameter: ApplyPropertyTagInput!) { applyPropertyTag(applyPropertyTagInput: ${'$'}parameter) }"
  }
}
