/*
 * Writes the responseId and option variables of a SetFeedbackMutation as JSON name and value
 * pairs.
 */
package com.galvedex.android.apollo.v1.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.apollo.v1.zggraph.SetFeedbackMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ConvAIResponseFeedbackOption_ResponseAdapter

object SetFeedbackMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: SetFeedbackMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("responseId")
        // responseId is written unconditionally, so every serialized mutation carries it.
        StringAdapter.toJson(writer, customScalarAdapters, value.responseId)

        // An Absent option writes no key at all, while Present(null) still writes the key, with a
        // JSON null, through the nullable adapter.
        if (value.option is Optional.Present) {
          writer.name("option")
          ConvAIResponseFeedbackOption_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.option)
        }
    }
}
