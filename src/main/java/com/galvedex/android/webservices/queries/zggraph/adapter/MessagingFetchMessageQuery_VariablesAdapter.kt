/*
 * Writes the variables of MessagingFetchMessageQuery as JSON: messageId and the two include flags,
 * each written unconditionally in the order shown, with no Optional handling.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchMessageQuery

public object MessagingFetchMessageQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: MessagingFetchMessageQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("messageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
    // Both flags are plain Booleans, so false is sent explicitly rather than left out.
    writer.name("includeRichObjects")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeRichObjects)
    writer.name("includeAttachments")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeAttachments)
  }
}

