/*
 * Writes the mutation's variables as JSON name and value pairs for the request.
 */
package com.galvedex.android.virtualstaging.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.virtualstaging.zggraph.TriggerBackgroundRendersMutation

object TriggerBackgroundRendersMutation_VariablesAdapter {

    fun serializeVariables(
        writer: JsonWriter,
        value: TriggerBackgroundRendersMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The two required variables are always written as strings under their GraphQL variable
        // names.
        writer.name("photoId")
        StringAdapter.toJson(writer, customScalarAdapters, value.photoId)
        writer.name("vsaiRoomType")
        StringAdapter.toJson(writer, customScalarAdapters, value.vsaiRoomType)
        // An Absent variant leaves the key out of the JSON entirely, while Present(null) goes
        // through the present() wrapper and is written as an explicit null.
        if (value.variant is Optional.Present) {
            writer.name("variant")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.variant)
        }
    }
}
