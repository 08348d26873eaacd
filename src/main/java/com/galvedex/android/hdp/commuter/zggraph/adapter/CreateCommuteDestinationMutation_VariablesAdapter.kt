/*
 * Writes the variables of CreateCommuteDestinationMutation: the two start coordinates only when
 * they are set, then the destination.
 */
package com.galvedex.android.hdp.commuter.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.hdp.commuter.zggraph.CreateCommuteDestinationMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommuteDestinationInputType_InputAdapter

object CreateCommuteDestinationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateCommuteDestinationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Optional.Absent leaves the key out of the JSON, while Optional.Present writes it. For
    // example, Present(null) gives "startLat": null and Absent gives no startLat key at all.
    if (value.startLat is Optional.Present) {
      writer.name("startLat")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.startLat)
    }
    if (value.startLng is Optional.Present) {
      writer.name("startLng")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.startLng)
    }
    // The destination is written on every call as a single non-null input object.
    writer.name("destination")
    CommuteDestinationInputType_InputAdapter.obj().toJson(writer, customScalarAdapters, value.destination)
  }
}
