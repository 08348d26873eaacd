/*
 * Writes the financial-data query's variables into a JSON object. zpid is always written. Each
 * optional variable is written only when it is Optional.Present, or as its schema default when it
 * is absent and withDefaultValues is true. Otherwise the key is left out entirely.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter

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
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityOnHDPExperience_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLChipNavActionType_ResponseAdapter

object ForSaleHubAndSpokeFinancialDataQuery_VariablesAdapter   {
  fun serializeVariables(
    writer: JsonWriter,
    value: ForSaleHubAndSpokeFinancialDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // zpid is a required String and is written without a presence check.
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)

    // A Present value may still hold null, and the present() wrapper writes it as JSON null.
    // Absent and Present(null) therefore produce different output.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    } else {
      // Example: when ssid is absent and withDefaultValues is true, the output gets "ssid": null.
      // When withDefaultValues is false, no ssid key is written.
      if (withDefaultValues) {
        writer.name("ssid")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
      }
    }

    if (value.includeZhlData is Optional.Present) {
      writer.name("includeZhlData")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeZhlData)
    } else {
      if (withDefaultValues) {
        writer.name("includeZhlData")
        // The default for each of the three include flags is false, written through
        // NullableAnyAdapter because it is a plain Kotlin value.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
      }
    }

    if (value.includeHighIntentCta is Optional.Present) {
      writer.name("includeHighIntentCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeHighIntentCta)
    } else {
      if (withDefaultValues) {
        writer.name("includeHighIntentCta")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
      }
    }

    if (value.includePersonalizedMortgageCta is Optional.Present) {
      writer.name("includePersonalizedMortgageCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includePersonalizedMortgageCta)
    } else {
      if (withDefaultValues) {
        writer.name("includePersonalizedMortgageCta")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
      }
    }

    // supportedExperiences has no default branch, so when it is absent the key is omitted whatever
    // withDefaultValues says.
    if (value.supportedExperiences is Optional.Present) {
      writer.name("supportedExperiences")
      BuyAbilityOnHDPExperience_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.supportedExperiences)
    }

    if (value.supportedNavActions is Optional.Present) {
      writer.name("supportedNavActions")
      ZHLChipNavActionType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.supportedNavActions)
    } else {
      if (withDefaultValues) {
        writer.name("supportedNavActions")
        // When supportedNavActions is absent and defaults are requested, these three enum names
        // are written as a JSON array of strings.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, listOf("HOME_LOANS_TAB", "BUYING_POWER_INGRESS", "URL_REDIRECT"))
      }
    }
  }
}
