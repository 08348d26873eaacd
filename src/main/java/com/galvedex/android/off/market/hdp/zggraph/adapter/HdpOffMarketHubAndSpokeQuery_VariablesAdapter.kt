/*
 * Writes the main off-market hub-and-spoke query's variables as name/value pairs, in a fixed
 * order, into a JSON object the caller has already opened. Required variables (placementGroup,
 * supportedComponents, deviceType) are always written. Optional ones are written when the caller
 * set them, and otherwise only when withDefaultValues is true, using the literal defaults coded
 * here. Three of the flags (isNativeHomeValue, includeZhlData, isOmpEnabled) gate fragments in
 * HdpOffMarketHubAndSpokeQuerySelections, so their defaults decide which modules are read when
 * defaults are sent.
 */
package com.galvedex.android.off.market.hdp.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OmpV2DeviceInput_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OmpV2PlacementGroupName_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OmpV2PlacementSupportedComponentsInput_InputAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLChipNavActionType_ResponseAdapter

@StabilityInferred(parameters = 1)
object HdpOffMarketHubAndSpokeQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: HdpOffMarketHubAndSpokeQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // zpid has no withDefaultValues branch, so an unset zpid is left out even when defaults are
    // requested.
    if (value.zpid is Optional.Present<String?>) {
      writer.name("zpid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zpid)
    }
    // As in the below-the-fold query, an unset ssid becomes an explicit null only when defaults
    // are requested.
    if (value.ssid is Optional.Present<String?>) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    }
    else if (withDefaultValues) {
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    // When unset and defaults are requested, this flag is sent as true, which includes the
    // home-value fragment that the selections tie to it.
    if (value.isNativeHomeValue is Optional.Present<Boolean?>) {
      writer.name("isNativeHomeValue")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isNativeHomeValue)
    }
    else if (withDefaultValues) {
      writer.name("isNativeHomeValue")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, true)
    }
    // isOmpEnabled is typed as a non-null Boolean, so a present value can't carry null and
    // BooleanAdapter is used instead of the nullable one. Its default of false leaves the OMP
    // property fragment out.
    if (value.isOmpEnabled is Optional.Present<Boolean>) {
      writer.name("isOmpEnabled")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isOmpEnabled)
    }
    else if (withDefaultValues) {
      writer.name("isOmpEnabled")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    // placementGroup, supportedComponents and deviceType have no Optional wrapper and are written
    // every time, through adapters from the shared type package.
    writer.name("placementGroup")
    OmpV2PlacementGroupName_ResponseAdapter.toJson(writer, customScalarAdapters, value.placementGroup)
    // obj() writes each component input as a JSON object and list() wraps them in an array, so an
    // empty list is still sent as [].
    writer.name("supportedComponents")
    OmpV2PlacementSupportedComponentsInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.supportedComponents)
    writer.name("deviceType")
    OmpV2DeviceInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
    // includeZhlData defaults to false, which keeps the refi module fragment out of the response.
    // The two CTA flags below share the same false default.
    if (value.includeZhlData is Optional.Present<Boolean?>) {
      writer.name("includeZhlData")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeZhlData)
    }
    else if (withDefaultValues) {
      writer.name("includeZhlData")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includePersonalizedMortgageCta is Optional.Present<Boolean?>) {
      writer.name("includePersonalizedMortgageCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includePersonalizedMortgageCta)
    }
    else if (withDefaultValues) {
      writer.name("includePersonalizedMortgageCta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includeHighIntentCta is Optional.Present<Boolean?>) {
      writer.name("includeHighIntentCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeHighIntentCta)
    }
    else if (withDefaultValues) {
      writer.name("includeHighIntentCta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    // The star projection and the cast are needed because the value is an optional, nullable list
    // of enum values. The chained adapter writes either null or an array.
    if (value.supportedNavActions is Optional.Present<*>) {
      writer.name("supportedNavActions")
      ZHLChipNavActionType_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.supportedNavActions as Optional.Present)
    }
    else if (withDefaultValues) {
      // When unset and defaults are requested, the three nav actions are written through
      // NullableAnyAdapter as plain strings, so they are not checked against the enum adapter used
      // in the branch above.
      writer.name("supportedNavActions")
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          listOf("HOME_LOANS_TAB", "BUYING_POWER_INGRESS", "URL_REDIRECT"))
    }
  }
}
