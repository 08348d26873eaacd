/*
 * Serializes the variables of ZhlQuickAppL1SectionQuery, writing value.input under "input" through
 * ZHLQuickAppL1SectionInput_InputAdapter.
 */
package com.galvedex.android.finance.mortgage.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.ZhlQuickAppL1SectionQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLQuickAppL1SectionInput_InputAdapter

object ZhlQuickAppL1SectionQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ZhlQuickAppL1SectionQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The entry goes into a JSON object the caller has opened, so this name must come before its
    // value.
    writer.name("input")
    ZHLQuickAppL1SectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
