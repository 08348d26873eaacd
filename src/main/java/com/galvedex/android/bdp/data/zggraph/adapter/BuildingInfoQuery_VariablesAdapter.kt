/*
 * Serializes the variables of a BuildingInfoQuery as name/value pairs into an open JSON object.
 * Every variable is Optional, so when all of them are Absent and withDefaultValues is false,
 * nothing is written. A Present variable whose value is null is written as JSON null.
 */
package com.galvedex.android.bdp.data.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery

/**
 * Writes the query variables by name. An Absent svFeatureArea, svWidth or svHeight is written with
 * its document default only when withDefaultValues is set.
 */
object BuildingInfoQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: BuildingInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // lotId, latitude, longitude and buildingKey have no default branch, so when they are Absent
    // they are left out even when withDefaultValues is true.
    if (value.lotId is Optional.Present) {
      writer.name("lotId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lotId)
    }
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    if (value.buildingKey is Optional.Present) {
      writer.name("buildingKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.buildingKey)
    }
    if (value.svFeatureArea is Optional.Present) {
      writer.name("svFeatureArea")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.svFeatureArea)
    } else if (withDefaultValues) {
      writer.name("svFeatureArea")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "bdpCarousel")
    }
    // Example: svWidth Absent with withDefaultValues true writes "svWidth": 414. Present(null)
    // writes "svWidth": null whatever the flag is.
    if (value.svWidth is Optional.Present) {
      writer.name("svWidth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.svWidth)
    } else if (withDefaultValues) {
      writer.name("svWidth")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, 414)
    }
    if (value.svHeight is Optional.Present) {
      writer.name("svHeight")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.svHeight)
    } else if (withDefaultValues) {
      writer.name("svHeight")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, 305)
    }
  }
}
