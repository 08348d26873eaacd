/*
 * Writes MessagingRichObjectGetPropertyDataQuery's single variable into an already-open JSON
 * object. That variable is the required zpid string, written through the non-null StringAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.MessagingRichObjectGetPropertyDataQuery

public object MessagingRichObjectGetPropertyDataQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: MessagingRichObjectGetPropertyDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}

