/*
 * Writes the owner dashboard query's variables as JSON name/value pairs, one per variable, in a
 * fixed order. zpid and isOmpEnabled go through Apollo's String and Boolean adapters. Placement
 * group, supported components and device type use the project's type adapters, and supported
 * components is written as a list of input objects.
 */
package com.galvedex.android.owner.dashboard.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.galvedex.android.owner.dashboard.OwnerDashboardQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OmpV2DeviceInput_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OmpV2PlacementGroupName_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OmpV2PlacementSupportedComponentsInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ClassName", "MemberVisibilityCanBePrivate")

public object OwnerDashboardQuery_VariablesAdapter {
  /**
   * The writer must already be inside an open JSON object, because each step writes a name
   * followed by its value. All five variables are written on every call, in this order.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: OwnerDashboardQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    writer.name("isOmpEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isOmpEnabled)
    writer.name("placementGroup")
    OmpV2PlacementGroupName_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.placementGroup)
    writer.name("supportedComponents")
    // obj() adapts each input object, and list() writes them as a JSON array in list order.
    OmpV2PlacementSupportedComponentsInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.supportedComponents)
    writer.name("deviceType")
    OmpV2DeviceInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
  }

  init {
    com.emergetools.reaper.ReaperInternal.logMethodEntry(7671765496787715307L)
  }
}
