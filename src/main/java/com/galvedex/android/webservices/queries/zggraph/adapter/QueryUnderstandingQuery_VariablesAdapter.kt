/*
 * Writes the query-understanding query's variables: input always, querySource always, the others only when present.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchAssistanceQueryOptions_InputAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchAssistanceResultType_ResponseAdapter

/**
 * Produces the variables for a QueryUnderstandingQuery as name/value pairs. It writes no
 * beginObject or endObject, so the fields go into whichever object the writer already has open.
 */
public object QueryUnderstandingQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: QueryUnderstandingQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // input and querySource are written every time, with no Optional check, so they are treated as
    // required and always appear.
    writer.name("input")
    StringAdapter.toJson(writer, customScalarAdapters, value.input)
    writer.name("querySource")
    // querySource is written as its rawValue string rather than its Kotlin name.
    writer.value(value.querySource.rawValue)
    // Only Optional.Present writes the key. Optional.Absent omits it entirely, so the server gets
    // no field at all rather than a null.
    if (value.optionsV2 is Optional.Present) {
      writer.name("optionsV2")
      SearchAssistanceQueryOptions_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.optionsV2)
    }
    if (value.resultTypes is Optional.Present) {
      writer.name("resultTypes")
      // present() unwraps the Optional. The outer nullable() allows a null list, list() writes an
      // array, and the inner nullable() allows null entries. For example, Present(listOf(x, null))
      // writes an array whose second element is null.
      SearchAssistanceResultType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.resultTypes)
    }
  }
}
