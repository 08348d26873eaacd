/*
 * Writes ForSaleHubAndSpokeHdpCollectionsQuery's variables as name/value pairs into an object the
 * caller has already opened, with the required ones as plain strings and the optional ones through
 * Optional-aware adapters.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CollectionContentType_ResponseAdapter

public object ForSaleHubAndSpokeHdpCollectionsQuery_VariablesAdapter {
  /**
   * zpid and cExperienceId are always written. ssid and contentTypes are written when Present;
   * an absent ssid is written as its document default (null) only with withDefaultValues, and
   * contentTypes has no default.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ForSaleHubAndSpokeHdpCollectionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // Present(null) still writes "ssid": null, which differs from leaving the key out.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    } else if (withDefaultValues) {
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    writer.name("cExperienceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cExperienceId)
    // The adapter chain reads from the inside out: nullable elements, a list, a nullable list,
    // then unwrapped from Present. So Present(null) writes null, and Present(listOf(a, null))
    // writes a two-element array ending in null.
    if (value.contentTypes is Optional.Present) {
      writer.name("contentTypes")
      CollectionContentType_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.contentTypes)
    }
  }
}
