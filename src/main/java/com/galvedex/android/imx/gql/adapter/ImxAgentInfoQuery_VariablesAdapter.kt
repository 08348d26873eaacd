/*
 * Writes the agent query's variables as JSON: the only one is zuid, a string, under its own name;
 * withDefaultValues is not read.
 */
package com.galvedex.android.imx.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.imx.gql.ImxAgentInfoQuery

public object ImxAgentInfoQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ImxAgentInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zuid")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.zuid)
  }
}
