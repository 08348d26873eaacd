/*
 * Writes this mutation's variables into an open JSON object: the email frequency value first, then
 * the required seid. The frequency key appears only for Optional.Present, so Absent omits it and
 * Present(null) writes an explicit null.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.savedsearch.gql.UpdateSavedSearchNameOrEmailFrequencyMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZessSavedSearchEmailFrequency_ResponseAdapter

public object UpdateSavedSearchNameOrEmailFrequencyMutation_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: UpdateSavedSearchNameOrEmailFrequencyMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    if (value.savedSearchEmailFrequencyEnum is Optional.Present) {
      writer.name("savedSearchEmailFrequencyEnum")
      ZessSavedSearchEmailFrequency_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.savedSearchEmailFrequencyEnum)
    }
    // seid is written on every call, with the non-null string adapter.
    writer.name("seid")
    StringAdapter.toJson(writer, customScalarAdapters, value.seid)
  }
}
