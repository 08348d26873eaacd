/*
 * Writes the filter update mutation's variables into an open JSON object in a fixed order. seid,
 * candidateParams and location are written unconditionally. Each Optional variable is written only
 * when Present, so Absent leaves its key out while Present(null) sends an explicit JSON null.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.savedsearch.gql.UpdateSavedSearchFiltersMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertySearchQueryInput_InputAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.RulesFilters_InputAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SchoolSearchFilters_InputAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZessSavedSearchEmailFrequency_ResponseAdapter

public object UpdateSavedSearchFiltersMutation_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: UpdateSavedSearchFiltersMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    if (value.savedSearchEmailFrequencyEnum is Optional.Present) {
      writer.name("savedSearchEmailFrequencyEnum")
      // present() unwraps the Optional, then nullable() writes either null or the value through
      // the type's adapter.
      ZessSavedSearchEmailFrequency_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.savedSearchEmailFrequencyEnum)
    }
    writer.name("seid")
    StringAdapter.toJson(writer, customScalarAdapters, value.seid)
    if (value.searchDescription is Optional.Present) {
      writer.name("searchDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchDescription)
    }
    writer.name("candidateParams")
    // obj() wraps the input object in its own braces. Unlike searchQuery, this call has no
    // nullable() or present() wrapper, because this variable is not Optional.
    RulesFilters_InputAdapter.obj().toJson(writer, customScalarAdapters, value.candidateParams)
    writer.name("location")
    PropertySearchQueryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    if (value.searchQuery is Optional.Present) {
      writer.name("searchQuery")
      // The order of the chain matters: present() unwraps Optional.Present, nullable() handles
      // Present(null), and only then does obj() write the filters object in braces.
      SchoolSearchFilters_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.searchQuery)
    }
  }
}
