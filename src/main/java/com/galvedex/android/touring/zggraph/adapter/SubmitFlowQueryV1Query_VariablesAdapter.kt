/*
 * Writes the SubmitFlowQueryV1Query variables into a JSON object that is already open. It writes
 * the same required input, zpid and two booleans as SubmitFlowQueryV0Query_VariablesAdapter, with
 * flowId added between zpid and isInitialQuery. Each value is written unconditionally, so none can
 * be left out.
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitFlowInput_InputAdapter

public object SubmitFlowQueryV1Query_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitFlowQueryV1Query,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    SubmitFlowInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    writer.name("flowId")
    // flowId is typed Any, so AnyAdapter picks the JSON form from the runtime value: map, list,
    // string, number, boolean or null.
    AnyAdapter.toJson(writer, customScalarAdapters, value.flowId)
    // isInitialQuery also decides the fragments in SubmitFlowQueryV1Query_ResponseAdapter. When it
    // is false, the metadata, property and viewer fragments stay null on the response.
    writer.name("isInitialQuery")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isInitialQuery)
    writer.name("isTourItinerariesQuery")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTourItinerariesQuery)
  }
}
