/*
 * Writes the variables of the financial data query as JSON name/value pairs. zpid is always
 * written. Each Optional variable is written only when it is Present. Otherwise, if
 * withDefaultValues is true, it is written with a fixed default value, except
 * supportedExperiences, which has no default and is left out.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.adapter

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
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpFinancialDataQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityOnHDPExperience_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLChipNavActionType_ResponseAdapter

public object PaidBuilderHdpFinancialDataQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PaidBuilderHdpFinancialDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // zpid is a plain, non-Optional value, so it is written on every call, whatever
    // withDefaultValues is.
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // A Present value may itself hold null; present() unwraps it and the nullable adapter then
    // writes an explicit JSON null. Only Absent falls through to the default branch.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ssid)
    } else if (withDefaultValues) {
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    if (value.includeHighIntentCta is Optional.Present) {
      writer.name("includeHighIntentCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeHighIntentCta)
    } else if (withDefaultValues) {
      writer.name("includeHighIntentCta")
      // NullableAnyAdapter writes the raw Kotlin value, so the default goes out as the JSON
      // literal false.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includePersonalizedMortgageCta is Optional.Present) {
      writer.name("includePersonalizedMortgageCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includePersonalizedMortgageCta)
    } else if (withDefaultValues) {
      writer.name("includePersonalizedMortgageCta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    // There is no else branch here, so an Absent supportedExperiences is never written, even when
    // withDefaultValues is true.
    if (value.supportedExperiences is Optional.Present) {
      writer.name("supportedExperiences")
      BuyAbilityOnHDPExperience_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.supportedExperiences)
    }
    if (value.supportedNavActions is Optional.Present) {
      writer.name("supportedNavActions")
      ZHLChipNavActionType_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.supportedNavActions)
    } else if (withDefaultValues) {
      writer.name("supportedNavActions")
      // The default list is written as three plain JSON strings through NullableAnyAdapter, not
      // through the enum adapter used in the Present branch.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, listOf("HOME_LOANS_TAB",
          "BUYING_POWER_INGRESS", "URL_REDIRECT"))
    }
  }
}
