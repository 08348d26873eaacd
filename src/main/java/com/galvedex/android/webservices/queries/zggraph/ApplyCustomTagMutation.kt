/*
 * Describes the applyCustomTag GraphQL mutation for the Apollo client. It holds one
 * ApplyCustomPropertyTagInput and returns a fixed id, name and document text. Writing variables
 * and reading the response are delegated to the matching variables and response adapters. The
 * result is the nullable Boolean applyCustomPropertyTag field in Data.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ApplyCustomTagMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ApplyCustomTagMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ApplyCustomTagMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.ApplyCustomPropertyTagInput

data class ApplyCustomTagMutation(
  val parameter: ApplyCustomPropertyTagInput,
) : Mutation<ApplyCustomTagMutation.Data> {
  /**
   * A constant identifier handed to Apollo for this operation; nothing here computes it from
   * OPERATION_DOCUMENT.
   */
  override fun id(): String = "5b0f803c983240650e210f3b557e70c72cab57e206415063930ca2c445d0b795"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "applyCustomTag"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes this instance's parameter as the $parameter variable referenced in
    // OPERATION_DOCUMENT.
    ApplyCustomTagMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  /**
   * obj() wraps the Data adapter so Apollo reads the response's data object into Data.
   */
  override fun adapter(): Adapter<Data> = ApplyCustomTagMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the response at "data" of the schema's Mutation type, with the selections for this
   * operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      ).selections(ApplyCustomTagMutationSelections.__root).build()

  /**
   * applyCustomPropertyTag is nullable, so a null result from the server arrives as null rather
   * than false.
   */
  data class Data(
    val applyCustomPropertyTag: Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * The getter builds the string on every access, and ${'$'} inserts a literal dollar sign so
     * Kotlin does not treat $parameter as a template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation applyCustomTag(${'$'}parameter: ApplyCustomPropertyTagInput!) { applyCustomPropertyTag(applyCustomPropertyTagInput: ${'$'}parameter) }"
  }
}
