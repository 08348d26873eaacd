/*
 * Writes the autocomplete query's variables: query always, resultTypes and options only when
 * present.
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
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchAssistanceQueryOptions_InputAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchAssistanceResultType_ResponseAdapter

/**
 * Keys go into an object the caller has already opened, and each name call must come right before
 * its value, because the writer pairs them in that order.
 */
public object AutocompleteQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AutocompleteQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The query string is written with the non-null StringAdapter, so the key is always present
    // and never null.
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    // An absent Optional leaves the key out of the output. Optional.Present(null) writes
    // "resultTypes": null. Otherwise present() unwraps the value, the outer nullable() allows a
    // null list, and the inner nullable() allows null entries.
    if (value.resultTypes is Optional.Present) {
      writer.name("resultTypes")
      SearchAssistanceResultType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.resultTypes)
    }
    if (value.options is Optional.Present) {
      writer.name("options")
      // obj() writes options as a nested JSON object, and nullable() writes JSON null for a
      // present but null value.
      SearchAssistanceQueryOptions_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.options)
    }
  }
}
