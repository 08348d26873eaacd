/*
 * Records that the user has seen (accepted) the given version of the ABAD document. Its caller
 * (UpdateAbadStatusDataSource) reads nothing from the reply but its errors.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.UpdateUserAbadStatusMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.UpdateUserAbadStatusMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.UpdateUserAbadStatusMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.UpdateUserAbadStatusInput

/**
 * Takes one required UpdateUserAbadStatusInput, sent as the $updateUserAbadStatusInput variable.
 */
data class UpdateUserAbadStatusMutation(
  val updateUserAbadStatusInput: UpdateUserAbadStatusInput,
) : Mutation<UpdateUserAbadStatusMutation.Data> {
  /**
   * A literal rather than a companion constant. Apollo can send it instead of the document text
   * for persisted queries, so it goes with OPERATION_DOCUMENT.
   */
  override fun id(): String = "55aabbf94ec978e338f73b5d4dc113d0a68414c86185de7889b3cb5315317b43"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal UpdateUserAbadStatus, the operation name in the document.
   */
  override fun name(): String = "UpdateUserAbadStatus"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can write the one variable the document declares.
    UpdateUserAbadStatusMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  override fun adapter(): Adapter<Data> = UpdateUserAbadStatusMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      ).selections(UpdateUserAbadStatusMutationSelections.__root).build()

  /**
   * The field returns a scalar Boolean, so the document gives it no sub-selection; it is null when
   * the server sends null.
   */
  data class Data(
    val updateUserAbadStatus: Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * Only the document lives in the companion; the getter's ${'$'} puts a literal dollar sign
     * into the text.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateUserAbadStatus(${'$'}updateUserAbadStatusInput: UpdateUserAbadStatusInput!) { updateUserAbadStatus(updateUserAbadStatusInput: ${'$'}updateUserAbadStatusInput) }"
  }
}
