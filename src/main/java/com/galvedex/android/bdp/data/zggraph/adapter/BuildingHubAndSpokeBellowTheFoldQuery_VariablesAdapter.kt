/*
 * Writes the variables of a BuildingHubAndSpokeBellowTheFoldQuery into a JsonWriter as name/value
 * pairs, in the order the statements appear. Optional variables are written only when their
 * Optional is Present, and listingAlias is always written. When withDefaultValues is true, six
 * absent boolean flags are written as false instead of being left out. The method writes only
 * names and values, so the caller must already have opened a JSON object on the writer and must
 * close it afterwards.
 */
package com.galvedex.android.bdp.data.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object BuildingHubAndSpokeBellowTheFoldQuery_VariablesAdapter {

  /**
   * Each load of this object records a method entry with ReaperInternal, using a fixed id.
   */
  init {
      ReaperInternal.logMethodEntry(-6090529434507393910L)
      ReaperInternal.logMethodEntry(-6090529434507393910L)
  }

  /**
   * Fields with no default are omitted entirely when Absent, so the server sees no key rather than
   * a null.
   */
  public fun serializeVariables(writer: JsonWriter,
      value: BuildingHubAndSpokeBellowTheFoldQuery, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // present() unwraps the Optional, so Optional.Present(null) still writes "lotId": null, while
    // Absent writes nothing.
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
    // listingAlias is a plain non-null String, so it is written every time with no Optional check.
    writer.name("listingAlias")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingAlias)
    if (value.zpId is Optional.Present) {
      writer.name("zpId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zpId)
    }
    if (value.isWebviewOnly is Optional.Present) {
      writer.name("isWebviewOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isWebviewOnly)
    } else if (withDefaultValues) {
      writer.name("isWebviewOnly")
      // NullableAnyAdapter emits the Kotlin Boolean false as the JSON literal false.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.fetchMostRecentContact is Optional.Present) {
      writer.name("fetchMostRecentContact")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.fetchMostRecentContact)
    } else if (withDefaultValues) {
      writer.name("fetchMostRecentContact")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.isAvailabilityInsightsEnabled is Optional.Present) {
      writer.name("isAvailabilityInsightsEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isAvailabilityInsightsEnabled)
    } else if (withDefaultValues) {
      writer.name("isAvailabilityInsightsEnabled")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.shouldShowRentalLinks is Optional.Present) {
      writer.name("shouldShowRentalLinks")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.shouldShowRentalLinks)
    } else if (withDefaultValues) {
      writer.name("shouldShowRentalLinks")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.isFullScreenFormEnabled is Optional.Present) {
      writer.name("isFullScreenFormEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isFullScreenFormEnabled)
    } else if (withDefaultValues) {
      writer.name("isFullScreenFormEnabled")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    // This is the last flag with the same Present, then default false, then omit order, so any new
    // defaulted flag needs both branches.
    if (value.isPetPolicyEnabled is Optional.Present) {
      writer.name("isPetPolicyEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isPetPolicyEnabled)
    } else if (withDefaultValues) {
      writer.name("isPetPolicyEnabled")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
