/*
 * Writes the one variable of the premier agent status query, the user's encoded id, into an
 * already open JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.GetPremierAgentStatusQuery

object GetPremierAgentStatusQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetPremierAgentStatusQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zuid)
  }
}
