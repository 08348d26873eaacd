/*
 * Writes the query's variables as JSON names and values, one optional variable after another. Each
 * is written only when it is Optional.Present; an absent one adds no name at all, so it is left
 * out of the JSON rather than sent as null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerIngressViewQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerIngressSupportedExperiences_InputAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerInputs_InputAdapter

public object GetBuyingPowerIngressViewQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetBuyingPowerIngressViewQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.inputs is Optional.Present) {
      writer.name("inputs")
      // present() takes the value out of Optional.Present and hands it to the input object adapter
      // for BuyingPowerInputs.
      BuyingPowerInputs_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.inputs)
    }
    if (value.supportedExperiences is Optional.Present) {
      writer.name("supportedExperiences")
      BuyingPowerIngressSupportedExperiences_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.supportedExperiences)
    }
  }
}
