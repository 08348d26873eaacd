/*
 * Describes the deleteTag GraphQL mutation for the Apollo client. Its input is a single String,
 * sent as propertyTagId. The id, name and document text are fixed, and serialization and parsing
 * go through the DeleteTagMutation adapters. Data exposes the nullable Boolean deletePropertyTag.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.DeleteTagMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.DeleteTagMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.DeleteTagMutationSelections

/**
 * The document declares the variable as String!, so parameter is non-null here as well.
 */
data class DeleteTagMutation(
  val parameter: String,
) : Mutation<DeleteTagMutation.Data> {
  /**
   * A constant identifier returned to Apollo for this operation.
   */
  override fun id(): String = "3d519c17b76769e718f85071066691d440a0409060ef73c95ede9b0e3f7a9c65"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "deleteTag"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes parameter under the $parameter name that the document passes on as propertyTagId.
    DeleteTagMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  /**
   * obj() adapts the response's data object into Data.
   */
  override fun adapter(): Adapter<Data> = DeleteTagMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      ).selections(DeleteTagMutationSelections.__root).build()

  /**
   * deletePropertyTag stays null when the server sends null for it.
   */
  data class Data(
    val deletePropertyTag: Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * ${'$'} keeps a literal $parameter in the document text rather than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation deleteTag(${'$'}parameter: String!) { deletePropertyTag(propertyTagId: ${'$'}parameter) }"
  }
}
