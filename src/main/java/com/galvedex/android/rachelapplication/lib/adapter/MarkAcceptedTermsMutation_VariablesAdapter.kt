/*
 * Writes the variables of MarkAcceptedTermsMutation as a single JSON member, terms, holding a list
 * whose entries may each be null and are otherwise written as objects by TermInput_InputAdapter.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.MarkAcceptedTermsMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TermInput_InputAdapter

object MarkAcceptedTermsMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MarkAcceptedTermsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("terms")
    // Wrappers apply from the right: only the entries are nullable, the list itself is not, and
    // obj() adds braces around each entry.
    TermInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.terms)
  }
}
