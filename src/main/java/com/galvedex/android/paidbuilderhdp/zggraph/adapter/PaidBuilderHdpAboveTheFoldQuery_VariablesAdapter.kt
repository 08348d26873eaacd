/*
 * Writes the above-the-fold query's variables to JSON for the request: zpid is always written, and
 * ssid is handled according to its Optional state.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery

object PaidBuilderHdpAboveTheFoldQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PaidBuilderHdpAboveTheFoldQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // Present(null) is written as an explicit null. Absent is left out unless withDefaultValues is
    // set, and then it is also written as null, so the two cases differ only when defaults are
    // off.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    } else if (withDefaultValues) {
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }
}
