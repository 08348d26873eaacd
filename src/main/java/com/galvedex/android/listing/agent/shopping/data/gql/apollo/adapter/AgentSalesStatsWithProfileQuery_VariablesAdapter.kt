/*
 * Writes the query's only variable into an Apollo JSON writer, emitting zpid as a string under the
 * name "zpid".
 */
package com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.AgentSalesStatsWithProfileQuery

public object AgentSalesStatsWithProfileQuery_VariablesAdapter {
  init {
    ReaperInternal.logMethodEntry(-1984760987477458521L)
  }
  public fun serializeVariables(
    writer: JsonWriter,
    value: AgentSalesStatsWithProfileQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must be written before its value, and withDefaultValues is ignored because zpid is
    // written unconditionally.
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
