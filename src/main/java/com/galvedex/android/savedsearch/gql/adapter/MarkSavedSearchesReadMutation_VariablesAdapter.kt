/*
 * Writes this mutation's only variable, seid, into a JSON object the caller has already opened; it
 * is written every time, with the non-null string adapter, so no Optional handling applies.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.savedsearch.gql.MarkSavedSearchesReadMutation

public object MarkSavedSearchesReadMutation_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: MarkSavedSearchesReadMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("seid")
    StringAdapter.toJson(writer, customScalarAdapters, value.seid)
  }
}
