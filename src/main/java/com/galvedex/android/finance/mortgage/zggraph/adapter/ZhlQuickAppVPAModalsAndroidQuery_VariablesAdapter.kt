/*
 * Serializes the variables of ZhlQuickAppVPAModalsAndroidQuery, writing value.input under "input"
 * through ZHLQuickAppVPAModalsInput_InputAdapter.
 */
package com.galvedex.android.finance.mortgage.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.ZhlQuickAppVPAModalsAndroidQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLQuickAppVPAModalsInput_InputAdapter

object ZhlQuickAppVPAModalsAndroidQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ZhlQuickAppVPAModalsAndroidQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This pair is written inside a JSON object the caller has already begun, with the name
    // written first.
    writer.name("input")
    ZHLQuickAppVPAModalsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
