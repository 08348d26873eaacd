/*
 * Writes the variables of the below-the-fold query as JSON name/value pairs. zpid and
 * includeVaLoanStatus are plain values and are always written. ssid is written when Present and
 * otherwise gets a null default only if withDefaultValues is true. lotId is written only when
 * Present.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery

public object PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // A Present ssid holding null is written as an explicit JSON null; only an Absent ssid reaches
    // the default branch.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ssid)
    } else if (withDefaultValues) {
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    // There is no default branch, so an Absent lotId is never written, even when withDefaultValues
    // is true.
    if (value.lotId is Optional.Present) {
      writer.name("lotId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lotId)
    }
    // includeVaLoanStatus is a non-Optional Boolean, so it is written on every call, after the
    // optional variables.
    writer.name("includeVaLoanStatus")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeVaLoanStatus)
  }
}
