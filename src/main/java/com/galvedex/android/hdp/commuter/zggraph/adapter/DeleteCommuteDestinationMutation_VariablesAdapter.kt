/*
 * Writes the only variable of the delete mutation, locationId, as a non-null Int.
 */
package com.galvedex.android.hdp.commuter.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.hdp.commuter.zggraph.DeleteCommuteDestinationMutation

object DeleteCommuteDestinationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteCommuteDestinationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("locationId")
    IntAdapter.toJson(writer, customScalarAdapters, value.locationId)
  }
}
