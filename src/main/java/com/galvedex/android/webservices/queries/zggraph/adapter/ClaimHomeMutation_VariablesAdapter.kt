/*
 * Serializes the claim-home mutation's variables into a JSON object that the caller has already
 * opened. The fields are the claim source type, the claim type and zpid, written in that order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.ClaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyClaimSourceType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyClaimType_ResponseAdapter

object ClaimHomeMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ClaimHomeMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    writer.name("propertyClaimSourceType")
    // The two enum values are written by their own generated type adapters. zpid uses the non-null
    // StringAdapter, so all three fields are always sent.
    PropertyClaimSourceType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.propertyClaimSourceType)

    writer.name("propertyClaimType")
    PropertyClaimType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.propertyClaimType)

    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }

  init {
    ReaperInternal.logMethodEntry(-4720393717743906250)
  }
}
