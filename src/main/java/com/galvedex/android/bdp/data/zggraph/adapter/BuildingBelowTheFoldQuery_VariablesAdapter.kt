/*
 * Writes the variables of a BuildingBelowTheFoldQuery into an already open JSON object, one
 * name/value pair per variable. serviceTypeHeader is required and written every time. The other
 * variables are Optional, and each is written only when it is Present. The five Boolean flags have
 * one more case: when a flag is Absent and withDefaultValues is true, it is written as false. When
 * a flag is Absent and withDefaultValues is false, its key is left out.
 */
package com.galvedex.android.bdp.data.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery

public object BuildingBelowTheFoldQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: BuildingBelowTheFoldQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Present(null) writes "lotId": null through the present() wrapper, while Absent writes no key
    // at all, so the two cases reach the server differently.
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
    if (value.encodeLotId is Optional.Present) {
      writer.name("encodeLotId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.encodeLotId)
    }
    // serviceTypeHeader is a plain String with no Optional wrapper, so this pair is always in the
    // output, even when every other variable is Absent.
    writer.name("serviceTypeHeader")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceTypeHeader)
    // Example: supportsWebview Absent with withDefaultValues true writes "supportsWebview": false.
    // With withDefaultValues false, nothing is written. Present(true) writes true whatever the
    // flag is.
    if (value.supportsWebview is Optional.Present) {
      writer.name("supportsWebview")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.supportsWebview)
    }
    else if (withDefaultValues) {
      writer.name("supportsWebview")
      writer.value(false)
    }
    if (value.supportsWebviewV2 is Optional.Present) {
      writer.name("supportsWebviewV2")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.supportsWebviewV2)
    }
    else if (withDefaultValues) {
      writer.name("supportsWebviewV2")
      writer.value(false)
    }
    if (value.costsAndFeesEnabled is Optional.Present) {
      writer.name("costsAndFeesEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.costsAndFeesEnabled)
    }
    else if (withDefaultValues) {
      writer.name("costsAndFeesEnabled")
      writer.value(false)
    }
    if (value.showContactStatus is Optional.Present) {
      writer.name("showContactStatus")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showContactStatus)
    }
    else if (withDefaultValues) {
      writer.name("showContactStatus")
      writer.value(false)
    }
    if (value.insightsEnabled is Optional.Present) {
      writer.name("insightsEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.insightsEnabled)
    }
    else if (withDefaultValues) {
      writer.name("insightsEnabled")
      writer.value(false)
    }
  }
}
