/*
 * Writes the three variables of the contact-buttons query into an object the caller has opened, in
 * a fixed order: zpid, context, then supportedActionTypes.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactButtonActionType_ResponseAdapter

object ContactButtonsForPropertyQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ContactButtonsForPropertyQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // zpid and context go through StringAdapter, which takes a non-null String.
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.zpid)
    writer.name("context")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.context)
    writer.name("supportedActionTypes")
    // list() writes a JSON array and nullable() lets each element be null, so listOf(a, null)
    // becomes a two-element array ending in null.
    ContactButtonActionType_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters,
        `value`.supportedActionTypes)
  }
}
