/*
 * Wraps the saveOrUpdateHome mutation for Apollo. It carries one required SavedHomeInput, sends it
 * as $savedHomeInput and selects only __typename in the reply. Apollo reads the text, id and name
 * from the companion constants, writes the variable through serializeVariables and parses the
 * reply through adapter() into Data.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.SaveBuildingMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.SaveBuildingMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.SaveBuildingMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.SavedHomeInput

/**
 * Written for the save-homes manager, which runs it and reads no field of its data. The document
 * is inferred from its callers and the schema types.
 */
data class SaveBuildingMutation(
  val savedHomeInput: SavedHomeInput,
) : Mutation<SaveBuildingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can write savedHomeInput under the name the document
    // declares.
    SaveBuildingMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  override fun adapter(): Adapter<Data> = SaveBuildingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      ).selections(SaveBuildingMutationSelections.__root).build()

  /**
   * saveOrUpdateHome is nullable, so a null result still parses; otherwise SaveOrUpdateHome holds
   * only its __typename, the sole field the document selects.
   */
  data class Data(
    val saveOrUpdateHome: SaveOrUpdateHome?,
  ) : Mutation.Data

  data class SaveOrUpdateHome(
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "d4b5b1d52b18b8fe51a2b143b4d07d54e1dcf6b70aeb1812dbe2075072e6f93b"

    /**
     * ${'$'} gives a literal dollar sign, so $savedHomeInput reaches the server as a GraphQL
     * variable rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation SaveBuilding(${'$'}savedHomeInput: SavedHomeInput!) { saveOrUpdateHome(savedHomeInput: ${'$'}savedHomeInput) { __typename } }"

    const val OPERATION_NAME: String = "SaveBuilding"
  }
}
