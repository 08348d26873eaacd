/*
 * Writes the optional variables of GetBuyingPowerOutcomeViewQuery into the request JSON, each one
 * only when it is Optional.Present. An absent variable adds no name, so it is left out of the
 * JSON.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerOutcomeViewQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerOutcomeExperience_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerInputs_InputAdapter

public object GetBuyingPowerOutcomeViewQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetBuyingPowerOutcomeViewQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.inputs is Optional.Present) {
      writer.name("inputs")
      // present() unwraps the Optional, and the BuyingPowerInputs input object adapter writes the
      // value inside.
      BuyingPowerInputs_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.inputs)
    }
    if (value.supportedExperiences is Optional.Present) {
      writer.name("supportedExperiences")
      // list() writes supportedExperiences as a JSON array through
      // BuyingPowerOutcomeExperience_ResponseAdapter, one element at a time. nullable() lets a
      // present null go out as JSON null.
      BuyingPowerOutcomeExperience_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.supportedExperiences)
    }
  }
}
