/*
 * Writes the variables of a MessagingFetchAllConversationsQuery as named JSON fields into a writer
 * whose enclosing object the caller has already opened and will close. Optional variables are
 * emitted only when Present, and the two Boolean flags are emitted unconditionally.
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
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchAllConversationsQuery

@StabilityInferred(parameters = 1)
internal object MessagingFetchAllConversationsQuery_VariablesAdapter {
    init {
        ReaperInternal.logMethodEntry(-8566856297632564867L)
    }

    /**
     * Each field is a name call followed by exactly one value write. withDefaultValues decides
     * whether an absent cursor or messageLimit still appears in the output, written as an explicit
     * null.
     */
    fun serializeVariables(writer: JsonWriter, value: MessagingFetchAllConversationsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        if (value.cursor is Optional.Present) 	{
            writer.name("cursor")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
        } else if (withDefaultValues) {
            writer.name("cursor")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
        }
        if (value.messageLimit is Optional.Present) {
            writer.name("messageLimit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.messageLimit)
        } else if (withDefaultValues) {
            writer.name("messageLimit")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
        }
        // showArchived has no default branch, so when Absent it is omitted whatever
        // withDefaultValues says.
        if (value.showArchived is Optional.Present) {
            writer.name("showArchived")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showArchived)
        }
        // These two are plain Booleans rather than Optionals, so they are written on every call.
        writer.name("includeRichObjects")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.includeRichObjects)
        writer.name("includeAttachments")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.includeAttachments)
    }
}
