/*
 * Writes the variables of ZHLQuickAppPageDocumentsQuery as JSON: a single "input" entry whose
 * value ZHLQuickAppPageInput_InputAdapter builds from value.input.
 */
package com.galvedex.android.finance.mortgage.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageDocumentsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLQuickAppPageInput_InputAdapter

object ZHLQuickAppPageDocumentsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ZHLQuickAppPageDocumentsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The name goes out before its value, into a JSON object the caller has already opened.
    writer.name("input")
    ZHLQuickAppPageInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
