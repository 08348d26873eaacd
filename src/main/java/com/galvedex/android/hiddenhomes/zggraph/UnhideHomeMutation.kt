/*
 * Describes the UnhideHome GraphQL mutation for the Apollo client, built the same way as HideHome
 * but with its own document, selections and adapters. serializeVariables writes the one
 * hiddenHomeInput variable, adapter() reads the reply into Data, and rootField attaches
 * UnhideHomeMutationSelections to the schema's Mutation type.
 */
package com.galvedex.android.hiddenhomes.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hiddenhomes.zggraph.adapter.UnhideHomeMutation_ResponseAdapter
import com.galvedex.android.hiddenhomes.zggraph.adapter.UnhideHomeMutation_VariablesAdapter
import com.galvedex.android.hiddenhomes.zggraph.selections.UnhideHomeMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.HiddenHomeInput

/**
 * Unhides one home for the member. Written for the hidden-homes manager, which runs it and reads
 * only whether the response has errors. The document is inferred from its caller and the schema
 * types (the mutation's unhideHome argument).
 */
data class UnhideHomeMutation(
  val hiddenHomeInput: HiddenHomeInput,
) : Mutation<UnhideHomeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this to the variables adapter so it can read hiddenHomeInput, and passes
    // withDefaultValues through unchanged.
    UnhideHomeMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  /**
   * obj() around the Data adapter handles the data object's braces, which the response adapter's
   * own fromJson and toJson leave to the caller.
   */
  override fun adapter(): Adapter<Data> = UnhideHomeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      ).selections(UnhideHomeMutationSelections.__root).build()

  data class Data(
    val unhideHome: UnhideHome?,
  ) : Mutation.Data

  data class UnhideHome(
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "51ef96bdf2030b676ddcc8b4df738ee58fc86f8d7d7a0fb7427a39c4bd12c490"

    /**
     * ${'$'} puts a literal dollar sign in the text, so the GraphQL variable reference is not
     * taken as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UnhideHome(${'$'}hiddenHomeInput: HiddenHomeInput!) { unhideHome(hiddenHomeInput: ${'$'}hiddenHomeInput) { __typename } }"

    const val OPERATION_NAME: String = "UnhideHome"
  }
}
