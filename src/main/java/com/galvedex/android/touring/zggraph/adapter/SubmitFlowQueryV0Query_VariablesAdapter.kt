/*
 * Writes the four SubmitFlowQueryV0Query variables into a JSON object that is already open, in the
 * fixed order input, zpid, isInitialQuery, isTourItinerariesQuery. Every variable is required
 * here, so each one is written unconditionally. input is handed to SubmitFlowInput_InputAdapter,
 * wrapped by obj(), which writes it as a nested object.
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitFlowInput_InputAdapter

public object SubmitFlowQueryV0Query_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitFlowQueryV0Query,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    SubmitFlowInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    writer.name("isInitialQuery")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isInitialQuery)
    writer.name("isTourItinerariesQuery")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTourItinerariesQuery)
  }
}
