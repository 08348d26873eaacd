/*
 * Writes the query's variables into a JSON writer as name and value pairs, with no begin or end
 * markers, so the caller must already have an object open. zpid and listingAlias are always
 * written. The three optional variables are written when present, or with a fixed fallback when
 * withDefaultValues is set, and are otherwise left out.
 */
package com.galvedex.android.hdp.rentals.data.gql.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery

@StabilityInferred(parameters = 1)
object ForRentHubAndSpokeAboveTheFoldQuery_VariablesAdapter {
  /**
   * Field order is fixed: the two required strings come first, then ssid, isRoomForRent
   * and fetchMostRecentContact.
   */
  fun serializeVariables(writer: JsonWriter, value: ForRentHubAndSpokeAboveTheFoldQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    writer.name("listingAlias")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingAlias)
    // A Present value may wrap a null, which is still sent as an explicit null, while an absent
    // value falls through to the default branch.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    } else if (withDefaultValues) {
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    if (value.isRoomForRent is Optional.Present) {
      writer.name("isRoomForRent")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isRoomForRent)
    } else if (withDefaultValues) {
      writer.name("isRoomForRent")
      // The boolean fallback is false, written through the untyped adapter because there is no
      // Optional value to unwrap.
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
  }

  init {
    ReaperInternal.logMethodEntry(4163834949450130730L)
  }}
