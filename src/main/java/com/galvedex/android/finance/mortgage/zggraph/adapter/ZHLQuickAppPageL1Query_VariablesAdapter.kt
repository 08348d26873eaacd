/*
 * Serializes the variables of ZHLQuickAppPageL1Query, putting value.input under "input" through
 * ZHLQuickAppPageInput_InputAdapter.
 */
package com.galvedex.android.finance.mortgage.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageL1Query
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLQuickAppPageInput_InputAdapter

object ZHLQuickAppPageL1Query_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ZHLQuickAppPageL1Query,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This name/value pair lands in a JSON object opened by the caller, and the name has to be
    // written first.
    writer.name("input")
    ZHLQuickAppPageInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
