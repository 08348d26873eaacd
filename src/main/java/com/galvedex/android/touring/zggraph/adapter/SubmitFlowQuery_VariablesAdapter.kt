/*
 * Writes SubmitFlowQuery's variables as name/value pairs into a JSON object that the caller has
 * already opened. It always writes all three, in this order: the input object, zpid and
 * isInitialQuery. The input goes through the non-buffered obj() wrapper around its input adapter.
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.touring.zggraph.SubmitFlowQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitFlowInput_InputAdapter

object SubmitFlowQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        `value`: SubmitFlowQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        SubmitFlowInput_InputAdapter.obj().toJson(writer,
                customScalarAdapters, value.input)
        writer.name("zpid")
        StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
        writer.name("isInitialQuery")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isInitialQuery)
    }
}
