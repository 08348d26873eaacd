/*
 * Writes the single allowedPropertyIdTypes variable of a PersonalizedShoppingQuery into a JSON
 * object the caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyIdType_ResponseAdapter

@StabilityInferred(parameters = 1)
internal object PersonalizedShoppingQuery_VariablesAdapter {
    init {
        ReaperInternal.logMethodEntry(1989809636986676430L)
    }

    /**
     * Only a Present value produces output. When it is Absent nothing is written and
     * withDefaultValues is not consulted, so the enclosing object may stay empty.
     */
    fun serializeVariables(writer: JsonWriter, value: PersonalizedShoppingQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        if (value.allowedPropertyIdTypes is Optional.Present) {
            // A Present null still writes this key with a null value, since nullable() lets the
            // chain accept it.
            writer.name("allowedPropertyIdTypes")
            // The list may be null, but not its PropertyIdType entries.
            PropertyIdType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.allowedPropertyIdTypes)
        }
    }
}
