/*
 * Writes the three variables of CommuteQuery as JSON names and values, in the order startLat,
 * startLng, destinations.
 */
package com.galvedex.android.hdp.commuter.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.commuter.zggraph.CommuteQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommuteDestinationInputType_InputAdapter

object CommuteQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CommuteQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // DoubleAdapter writes a plain number; unlike the create mutation, these coordinates have no
    // absent or null form here.
    writer.name("startLat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.startLat)
    writer.name("startLng")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.startLng)
    writer.name("destinations")
    // The list itself is required, while each destination input in it may be null.
    CommuteDestinationInputType_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.destinations)
  }
}
