/*
 * Writes the single lotIds variable as a JSON array of strings. The variable is required, so it is
 * written on every call and withDefaultValues has no effect.
 */
package com.galvedex.android.bdp.`data`.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.galvedex.android.bdp.`data`.zggraph.SimilarApartmentsZpidQuery

public object SimilarApartmentsZpidQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SimilarApartmentsZpidQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("lotIds")
    // The list() wrapper writes the array brackets and passes each element to StringAdapter; an
    // empty list is written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.lotIds)
  }
}
