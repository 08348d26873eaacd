/*
 * Writes the variables of MessagingFetchConversationQuery as JSON: conversationId,
 * includeRichObjects and includeAttachments are always written, while cursor and messageLimit
 * appear only when they are Optional.Present.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchConversationQuery

public object MessagingFetchConversationQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: MessagingFetchConversationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // conversationId uses the non-null StringAdapter and is written unconditionally.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    // Optional.Absent omits the key entirely, while Optional.present(null) writes an explicit JSON
    // null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
    // Example: Optional.present(20) writes messageLimit as 20, and Optional.Absent writes nothing
    // for this key.
    if (value.messageLimit is Optional.Present) {
      writer.name("messageLimit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.messageLimit)
    }
    writer.name("includeRichObjects")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeRichObjects)
    writer.name("includeAttachments")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeAttachments)
  }
}

