/*
 * Describes the HideHome GraphQL mutation to the Apollo client. serializeVariables writes the
 * single hiddenHomeInput variable, adapter() reads the reply into Data, and rootField ties Data to
 * the schema's Mutation type through HideHomeMutationSelections. id(), document() and name() only
 * return the companion constants, so the request's text, name and id all come from one place.
 */
package com.galvedex.android.hiddenhomes.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hiddenhomes.zggraph.adapter.HideHomeMutation_ResponseAdapter
import com.galvedex.android.hiddenhomes.zggraph.adapter.HideHomeMutation_VariablesAdapter
import com.galvedex.android.hiddenhomes.zggraph.selections.HideHomeMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.HiddenHomeInput

/**
 * Hides one home for the member. Written for the hidden-homes manager, which runs it and reads
 * only whether the response has errors. The document is inferred from its caller and the schema
 * types (the mutation's hideHome argument).
 */
data class HideHomeMutation(
  val hiddenHomeInput: HiddenHomeInput,
) : Mutation<HideHomeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    HideHomeMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  /**
   * The Data adapter is wrapped in obj() here because the response adapter's own fromJson and
   * toJson leave the data object's braces to the caller.
   */
  override fun adapter(): Adapter<Data> = HideHomeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      ).selections(HideHomeMutationSelections.__root).build()

  /**
   * Only __typename is selected, so a successful Data tells no more than whether hideHome came
   * back non-null.
   */
  data class Data(
    val hideHome: HideHome?,
  ) : Mutation.Data

  data class HideHome(
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "c1b6deace8e55f441499d11ba0510390409f61d0cfa58405714d2ea2641200dd"

    /**
     * ${'$'} puts a literal dollar sign in the text, so $hiddenHomeInput reaches the server as a
     * GraphQL variable instead of being read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation HideHome(${'$'}hiddenHomeInput: HiddenHomeInput!) { hideHome(hiddenHomeInput: ${'$'}hiddenHomeInput) { __typename } }"

    const val OPERATION_NAME: String = "HideHome"
  }
}
