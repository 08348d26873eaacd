/*
 * Writes the below-the-fold query's variables as name/value pairs into a JSON object the caller
 * has already opened. zpid is always written as a required string, while ssid is written when set,
 * or as an explicit null when defaults are requested.
 */
package com.galvedex.android.off.market.hdp.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery

@StabilityInferred(parameters = 1)
object HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // A present ssid is written even when it holds null. An absent one is skipped unless
    // withDefaultValues is true, and then null is sent as its default value.
    if (value.ssid is Optional.Present<String?>) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    }
    else if (withDefaultValues) {
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }
}
