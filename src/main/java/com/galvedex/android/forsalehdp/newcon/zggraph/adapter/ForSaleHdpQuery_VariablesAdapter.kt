/*
 * Writes the variables of a ForSaleHdpQuery as named JSON fields through an Apollo JsonWriter, in
 * a fixed order. The zpid field is always written. Each optional variable is written from its
 * value when it is Optional.Present. Otherwise it gets a hardcoded default when withDefaultValues
 * is true, and is left out entirely when it is false. The writer must already be inside a JSON
 * object, since every field starts with writer.name.
 */
package com.galvedex.android.forsalehdp.newcon.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.forsalehdp.newcon.zggraph.ForSaleHdpQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLChipNavActionType_ResponseAdapter

@StabilityInferred(parameters = 1)
object ForSaleHdpQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    `value`: ForSaleHdpQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    // zpid is not an Optional, so the non-null StringAdapter writes it whatever withDefaultValues
    // says.
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // A Present value is written even when it wraps null, because the present() adapter unwraps
    // the Optional and the inner nullable adapter writes JSON null.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ssid as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("ssid")
      // The default for ssid is JSON null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    if (value.includeZhlData is Optional.Present) {
      writer.name("includeZhlData")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeZhlData as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("includeZhlData")
      // Each boolean flag defaults to false when absent and defaults are requested.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includePersonalizedMortgageCta is Optional.Present) {
      writer.name("includePersonalizedMortgageCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includePersonalizedMortgageCta as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("includePersonalizedMortgageCta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includeHighIntentCta is Optional.Present) {
      writer.name("includeHighIntentCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeHighIntentCta as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("includeHighIntentCta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.supportedNavActions is Optional.Present) {
      writer.name("supportedNavActions")
      // The adapter chain lets the present value be a null list or a list of enum values, each
      // written by the response adapter.
      ZHLChipNavActionType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.supportedNavActions as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("supportedNavActions")
      // The default list holds three action names, written as plain strings through
      // NullableAnyAdapter rather than through the enum adapter.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, listOf("HOME_LOANS_TAB",
          "BUYING_POWER_INGRESS", "URL_REDIRECT"))
    }
  }
}
