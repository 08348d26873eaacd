/*
 * Wraps the saveBuyingPowerInputs mutation for Apollo. One required BuyingPowerInputs is sent as
 * $inputs, and the reply's success flag is parsed into Data. Here id and name are literals in
 * their methods, and only the document text lives in the companion.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.SaveBuyingPowerInputsMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.SaveBuyingPowerInputsMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.SaveBuyingPowerInputsMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputs

/**
 * Saves the user's buying power inputs; the result says whether they were saved.
 */
data class SaveBuyingPowerInputsMutation(
  val inputs: BuyingPowerInputs,
) : Mutation<SaveBuyingPowerInputsMutation.Data> {
  /**
   * Identifies this exact operation text (the SHA-256 of OPERATION_DOCUMENT).
   */
  override fun id(): String = "99e517019d9ea065c1945ea1cc5e4089a21703176f05b07f3cad81abc048214e"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name inside OPERATION_DOCUMENT.
   */
  override fun name(): String = "SaveBuyingPowerInputs"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance so the variables adapter can write inputs, the name the document
    // declares.
    SaveBuyingPowerInputsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so Apollo reads the data object into Data.
   */
  override fun adapter(): Adapter<Data> = SaveBuyingPowerInputsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField
    .Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
    .selections(SaveBuyingPowerInputsMutationSelections.__root)
    .build()

  /**
   * saveBuyingPowerInputs and its success are both nullable, so a caller can see true, false or no
   * answer at all.
   */
  data class Data(
    val saveBuyingPowerInputs: SaveBuyingPowerInputs?,
  ) : Mutation.Data

  data class SaveBuyingPowerInputs(
    val success: Boolean?,
  )

  companion object {
    /**
     * \$ escapes the dollar sign, so $inputs stays a GraphQL variable instead of a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveBuyingPowerInputs(\$inputs: BuyingPowerInputs!) { saveBuyingPowerInputs(inputs: \$inputs) { success } }"
  }
}
