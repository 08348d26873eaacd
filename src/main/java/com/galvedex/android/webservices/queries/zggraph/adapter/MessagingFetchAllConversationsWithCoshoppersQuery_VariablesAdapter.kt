/*
 * Writes the variables of the conversations-with-coshoppers query as name/value pairs into a JSON
 * object that must already be open on the writer. cursor and messageLimit each go through a
 * three-way choice: write the given value, write an explicit null, or leave the key out; showArchived
 * is written only when present. The four required inputs are then always written in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchAllConversationsWithCoshoppersQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BridgeParticipantReferenceType_ResponseAdapter

@StabilityInferred(parameters = 1)
public object MessagingFetchAllConversationsWithCoshoppersQuery_VariablesAdapter {
  init {
    // Usage instrumentation: one entry for class init, one for construction
    ReaperInternal.logMethodEntry(-4784436908276948743L)
    ReaperInternal.logMethodEntry(-4784436908276948743L)
  }

  public fun serializeVariables(
    writer: JsonWriter,
    value: MessagingFetchAllConversationsWithCoshoppersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An Optional.Present value is written even when the value it holds is null. An absent value
    // becomes "cursor": null only when withDefaultValues is true. For example, an absent cursor
    // with withDefaultValues false produces no cursor key at all, so any default declared by the
    // server applies.
    val cursor = value.cursor
    if (cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, cursor)
    } else if (withDefaultValues) {
      writer.name("cursor")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    // The same rule applies to messageLimit: Present writes its Int or null, and Absent writes
    // null only under withDefaultValues.
    val messageLimit = value.messageLimit
    if (messageLimit is Optional.Present) {
      writer.name("messageLimit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, messageLimit)
    } else if (withDefaultValues) {
      writer.name("messageLimit")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    if (value.showArchived is Optional.Present) {
      writer.name("showArchived")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showArchived)
    }
    // The required inputs have no presence check and are always emitted. refType goes through its
    // enum type adapter, not a plain string adapter.
    writer.name("includeRichObjects")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeRichObjects)
    writer.name("includeAttachments")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeAttachments)
    writer.name("refId")
    StringAdapter.toJson(writer, customScalarAdapters, value.refId)
    writer.name("refType")
    BridgeParticipantReferenceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.refType)
  }
}
