/*
 * Writes the single id variable of a GetTermSetQuery into the request variables JSON through the
 * TermSetId scalar adapter.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.GetTermSetQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TermSetId_ResponseAdapter

object GetTermSetQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetTermSetQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    // The plain adapter is used here, not nullable(), so id is written as a required value on
    // every call.
    TermSetId_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
