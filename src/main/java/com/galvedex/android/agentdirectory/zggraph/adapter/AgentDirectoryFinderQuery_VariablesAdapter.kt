/*
 * Writes the agent finder query's variables (input, isLandingPage) into the request JSON.
 */
package com.galvedex.android.agentdirectory.zggraph.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.agentdirectory.zggraph.AgentDirectoryFinderQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AgentDirectoryFinderPageInput_InputAdapter

/**
 * @nodoc
 */
public object AgentDirectoryFinderQuery_VariablesAdapter {
  /**
   * Expects the writer to be inside a JSON object that the caller opened and will close, because
   * it only adds two name/value pairs: input first, then isLandingPage.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AgentDirectoryFinderQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input-type adapter so that it writes the input as a nested JSON object under
    // the name just written.
    AgentDirectoryFinderPageInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("isLandingPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isLandingPage)
  }
}
