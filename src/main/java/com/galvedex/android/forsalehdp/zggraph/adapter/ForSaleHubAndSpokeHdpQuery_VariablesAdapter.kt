/*
 * Writes the query's variables as JSON fields: zpid always, and ssid only when it is set or when
 * default values are requested.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpQuery

object ForSaleHubAndSpokeHdpQuery_VariablesAdapter {
  fun serializeVariables(
      writer: JsonWriter,
      value: ForSaleHubAndSpokeHdpQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)

    // A Present ssid is written even when it holds null. An Absent ssid is written as an explicit
    // null only when withDefaultValues is true, and is otherwise left out entirely.
    val `$p_ssid` = value.ssid
    if (`$p_ssid` is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$p_ssid`)
    } else if (withDefaultValues) {
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }
}
