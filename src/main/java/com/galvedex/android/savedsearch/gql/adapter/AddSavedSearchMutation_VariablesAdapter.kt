/*
 * Writes the only variable of AddSavedSearchMutation under the key savedSearchRequest. It uses the
 * generated input adapter wrapped by obj(), so the request becomes a nested JSON object.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.savedsearch.gql.AddSavedSearchMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SavedSearchRequest_InputAdapter

public object AddSavedSearchMutation_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: AddSavedSearchMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("savedSearchRequest")
    SavedSearchRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.savedSearchRequest)
  }
}
