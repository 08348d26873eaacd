/*
 * Wraps the updatePropertyView mutation for Apollo. The UpdatePropertyViewInput in parameter is
 * written as $parameter, and the reply is a single Boolean parsed into Data. Here id and name are
 * literals in their methods, and only the document sits in the companion.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.UpdateViewedStateMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.UpdateViewedStateMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.UpdateViewedStateMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.UpdatePropertyViewInput

/**
 * Marks the given properties as viewed; parameter is sent as updatePropertyViewInput.
 */
data class UpdateViewedStateMutation(
  val parameter: UpdatePropertyViewInput,
) : Mutation<UpdateViewedStateMutation.Data> {
  /**
   * The SHA-256 of OPERATION_DOCUMENT, so it changes whenever the document does.
   */
  override fun id(): String = "b4b907f444ad6fbb87b67f6b2fa567dfe81d580ae728027837e45a94299ce896"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Equals the operation name in OPERATION_DOCUMENT, UpdateViewedState.
   */
  override fun name(): String = "UpdateViewedState"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance; the written variable must be named parameter, as the document declares
    // it.
    UpdateViewedStateMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  override fun adapter(): Adapter<Data> = UpdateViewedStateMutation_ResponseAdapter.Data.obj()

  /**
   * The document gives updatePropertyView no sub-selection, since the field returns a Boolean
   * rather than an object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      ).selections(UpdateViewedStateMutationSelections.__root).build()

  /**
   * Null when the server returns no value for updatePropertyView.
   */
  data class Data(
    val updatePropertyView: Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * ${'$'} yields a literal dollar sign, so $parameter reaches the server as a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateViewedState(${'$'}parameter: UpdatePropertyViewInput!) { updatePropertyView(updatePropertyViewInput: ${'$'}parameter) }"
  }
}
