/*
 * Writes the query's single variable, plid, into a variables object the caller has opened. The
 * non-null StringAdapter means plid is always sent.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.CdpQuery

public object CdpQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: CdpQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("plid")
    StringAdapter.toJson(writer, customScalarAdapters, value.plid)
  }
}
