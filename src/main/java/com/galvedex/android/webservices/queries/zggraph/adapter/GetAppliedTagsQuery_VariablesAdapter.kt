/*
 * Writes the query's variables as JSON: a single parameter key holding the query's list of
 * AppliedTagsInput objects.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.GetAppliedTagsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AppliedTagsInput_InputAdapter

object GetAppliedTagsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetAppliedTagsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("parameter")
    // Neither the list nor its entries has a nullable wrapper, so value.parameter must be a
    // non-null list of non-null inputs.
    AppliedTagsInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.parameter)
  }
}
