/*
 * Writes the start-application mutation's variables as JSON for Apollo: one required string field,
 * listingAlias, put into an object that the caller has already begun and will end.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.StartApplicationMutation

object StartApplicationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: StartApplicationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("listingAlias")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingAlias)
  }
}
