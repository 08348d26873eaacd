/*
 * Serializes the save-buying-power-inputs mutation variables. It writes the inputs name and then
 * the object from BuyingPowerInputs_InputAdapter, which obj() wraps in its own braces. This goes
 * into a variables object the caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.SaveBuyingPowerInputsMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerInputs_InputAdapter

internal object SaveBuyingPowerInputsMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: SaveBuyingPowerInputsMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // inputs is not Optional, so it is always written.
    writer.name("inputs")
    BuyingPowerInputs_InputAdapter.obj().toJson(writer, customScalarAdapters, value.inputs)
  }
}
