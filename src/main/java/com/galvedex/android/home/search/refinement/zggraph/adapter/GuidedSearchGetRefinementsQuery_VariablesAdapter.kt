/*
 * Writes the refinements query's four variables as JSON name/value pairs, and each value is
 * serialized by the adapter for its type. It writes no enclosing braces, so the caller must have
 * begun the JSON object. Each name call must be followed by exactly one value.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertySearchFilterInput_InputAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchAssistanceUserIdentity_InputAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchContext_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchRefinementDeviceType_ResponseAdapter

object GuidedSearchGetRefinementsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GuidedSearchGetRefinementsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key deviceType does not match the property name device, and the key is what gets sent.
    writer.name("deviceType")
    SearchRefinementDeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.device)
    writer.name("userIdentity")
    SearchAssistanceUserIdentity_InputAdapter.obj().toJson(writer, customScalarAdapters, value.identity)
    writer.name("searchContext")
    SearchContext_ResponseAdapter.toJson(writer, customScalarAdapters, value.searchContext)
    writer.name("activeFilterState")
    // obj().list() writes activeFilters as a JSON array with one object per filter, in list order.
    PropertySearchFilterInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.activeFilters)
  }
}
