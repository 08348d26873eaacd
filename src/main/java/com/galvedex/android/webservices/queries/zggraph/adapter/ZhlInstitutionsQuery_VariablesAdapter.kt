/*
 * Writes the institutions query's single variable, query, as a non-null string under the key query
 * into the object the caller has opened. withDefaultValues has no effect.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ZhlInstitutionsQuery

object ZhlInstitutionsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ZhlInstitutionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}
