/*
 * Writes the variables of MappableItemQuery as JSON for the GraphQL request: each is written as a
 * name and then a string value.
 */
package com.galvedex.android.hdp.mappable.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.hdp.mappable.apollo.MappableItemQuery

object MappableItemQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MappableItemQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Both ID! variables are non-null with no default, so withDefaultValues never changes the
        // output.
        writer.name("zpid")
        StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
        // The name must be written before its value, or the JsonWriter has no key for it.
        writer.name("ssid")
        StringAdapter.toJson(writer, customScalarAdapters, value.ssid)
    }
}
