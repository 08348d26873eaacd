/*
 * Serializes the three variables of MessagingSendMessageMutation as name/value pairs into a JSON
 * object the caller has already opened. They are written in the fixed order messageInput,
 * includeRichObjects, includeAttachments.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.MessagingSendMessageMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMMessageInput_InputAdapter

public object MessagingSendMessageMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: MessagingSendMessageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("messageInput")
    // obj() wraps the input adapter so that messageInput is written as its own nested JSON object
    // under the name written just before it.
    ZIMMessageInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.messageInput)
    writer.name("includeRichObjects")
    // Both flags use the non-null BooleanAdapter, so they are always written as true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeRichObjects)
    writer.name("includeAttachments")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeAttachments)
  }
}

