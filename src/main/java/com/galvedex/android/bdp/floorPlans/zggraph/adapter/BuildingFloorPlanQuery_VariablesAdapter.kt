/*
 * Turns a BuildingFloorPlanQuery's four optional inputs into JSON object members, writing a name
 * and then a value for each input that is Present. No beginObject or endObject is called, so the
 * caller must already be inside the variables object.
 */
package com.galvedex.android.bdp.floorplans.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery

/**
 * Writes the query variables by name. None has a document default, so an Absent variable is
 * always left out.
 */
object BuildingFloorPlanQuery_VariablesAdapter {
  /**
   * withDefaultValues is never read, so the output is the same whether it is true or false.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: BuildingFloorPlanQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Testing before writer.name keeps an Absent input from leaving a name with no value, and
    // present() lets the plain adapter take the Optional. Example: if only latitude is Present, as
    // 40.5, the output is just latitude: 40.5.
    if (value.lotId is Optional.Present) {
      writer.name("lotId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.lotId)
    }
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      DoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      DoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    if (value.buildingKey is Optional.Present) {
      writer.name("buildingKey")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.buildingKey)
    }
  }
}
