/*
 * Writes the one required parameter variable of a RemoveAppliedTagMutation as a nested JSON object
 * inside the object the caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.RemoveAppliedTagMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.RemoveAppliedPropertyTagInput_InputAdapter

@StabilityInferred(parameters = 1)
internal object RemoveAppliedTagMutation_VariablesAdapter {
    init {
        ReaperInternal.logMethodEntry(393019225024532983L)
    }

    /**
     * The parameter is not Optional, so it is written on every call and withDefaultValues has no
     * effect. obj() wraps the input adapter so that its fields land inside their own object under
     * the "parameter" key.
     */
    fun serializeVariables(writer: JsonWriter, value: RemoveAppliedTagMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("parameter")
        RemoveAppliedPropertyTagInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.parameter)
    }
}
