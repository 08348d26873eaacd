/*
 * Writes the one variable of GetPremierAgentStatusQuery, encodedZuid, as a string. There is no
 * Optional check, so every call writes it.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.GetPremierAgentStatusQuery

public object GetPremierAgentStatusQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetPremierAgentStatusQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("encodedZuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.encodedZuid)
  }
}
