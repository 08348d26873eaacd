/*
 * Writes the variables of a UniversalLeadFormQuery as JSON: a single "input" key whose value is
 * the query's input object.
 */
package com.galvedex.android.leadintake.data.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLUniversalLeadFormInput_InputAdapter

object UniversalLeadFormQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UniversalLeadFormQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only a name and its value are written here, so the caller must already have opened the
    // enclosing variables object.
    writer.name("input")
    // obj() opens and closes the braces around the input's own fields.
    ZHLUniversalLeadFormInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
