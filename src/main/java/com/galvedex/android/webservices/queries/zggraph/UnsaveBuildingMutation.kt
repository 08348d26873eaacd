/*
 * Wraps the removeSavedHome mutation for Apollo. One required RemoveSavedHomeInput is sent as
 * $removeSavedHomeInput, and only __typename is selected in the reply. It mirrors
 * SaveBuildingMutation in shape, with the text, id and name in the companion, variables written by
 * serializeVariables and the reply parsed by adapter() into Data.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.UnsaveBuildingMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.UnsaveBuildingMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.UnsaveBuildingMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.RemoveSavedHomeInput

/**
 * Written for the save-homes manager, which runs it and reads no field of its data. The document
 * is inferred from its callers and the schema types.
 */
data class UnsaveBuildingMutation(
  val removeSavedHomeInput: RemoveSavedHomeInput,
) : Mutation<UnsaveBuildingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can write removeSavedHomeInput under the name the
    // document declares.
    UnsaveBuildingMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  override fun adapter(): Adapter<Data> = UnsaveBuildingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      ).selections(UnsaveBuildingMutationSelections.__root).build()

  /**
   * removeSavedHome is nullable, so a null result still parses; otherwise RemoveSavedHome carries
   * only __typename.
   */
  data class Data(
    val removeSavedHome: RemoveSavedHome?,
  ) : Mutation.Data

  data class RemoveSavedHome(
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "037561fd8273c80af66a943cde69439b5b4fa7cf8c3e8e4160435dcf7ec4a5ab"

    /**
     * ${'$'} yields a literal dollar sign, so $removeSavedHomeInput stays a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UnsaveBuilding(${'$'}removeSavedHomeInput: RemoveSavedHomeInput!) { removeSavedHome(removeSavedHomeInput: ${'$'}removeSavedHomeInput) { __typename } }"

    /**
     * UnsaveBuilding matches the operation name in the document and differs from the field it
     * calls, removeSavedHome.
     */
    const val OPERATION_NAME: String = "UnsaveBuilding"
  }
}
