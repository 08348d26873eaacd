/*
 * Writes the touring-agreement query's only variable, zDocsId, into the request JSON using the
 * string adapter.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery

/**
 * @nodoc
 */
public object TouringAgreementDataQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: TouringAgreementDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The withDefaultValues flag is not read, so zDocsId is written on every call.
    writer.name("zDocsId")
    StringAdapter.toJson(writer, customScalarAdapters, value.zDocsId)
  }
}
