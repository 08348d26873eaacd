/*
 * Writes the variables of HomeLoansBuyingPowerModuleQuery into a GraphQL request as JSON;
 * serializeVariables emits at most one key and ignores the withDefaultValues flag.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.HomeLoansBuyingPowerModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerSummaryExperience_ResponseAdapter

public object HomeLoansBuyingPowerModuleQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: HomeLoansBuyingPowerModuleQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Absent leaves the key out, so the server applies its own default; Present(null) still writes
    // an explicit JSON null through the nullable wrapper.
    if (value.supportedExperiences is Optional.Present) {
      writer.name("supportedExperiences")
      BuyingPowerSummaryExperience_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.supportedExperiences)
    }
  }
}

