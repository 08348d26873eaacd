/*
 * Writes the query's variables into an already open JSON object as name/value pairs, since it
 * emits names and values but no object start or end. The required zpid always comes first,
 * followed by three optional variables in fixed order. Each optional variable is written with its
 * own value when present. When absent, it gets a default only if withDefaultValues is set: null
 * for ssid and false for the two booleans. Otherwise it is left out.
 */
package com.galvedex.android.hdp.rentals.data.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery

/**
 *  Adapter for serializing the variables of [ForRentHubAndSpokeBelowTheFoldQuery]
 */
object ForRentHubAndSpokeBelowTheFoldQuery_VariablesAdapter {
  /**
   *  Writes the variables of [value]; absent optional ones are written with their defaults only if [withDefaultValues]
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: ForRentHubAndSpokeBelowTheFoldQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // zpid is not wrapped in Optional, so it is written unconditionally with the non-null string
    // adapter.
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // Present means the caller supplied ssid, possibly as null. Present(null) writes "ssid": null,
    // while an absent ssid writes nothing unless defaults are requested.
    if(value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    } else if (withDefaultValues) {
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    if(value.fetchContactedRentals is Optional.Present) {
      writer.name("fetchContactedRentals")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.fetchContactedRentals)
    } else if (withDefaultValues) {
      writer.name("fetchContactedRentals")
      // An absent flag with withDefaultValues set is written as "fetchContactedRentals": false.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.areRentalLinksEnabled is Optional.Present) {
      writer.name("areRentalLinksEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.areRentalLinksEnabled)
    } else if (withDefaultValues) {
      writer.name("areRentalLinksEnabled")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
