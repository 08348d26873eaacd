/*
 * Writes the variables of ShowcaseHubAndSpokeBelowTheFoldQuery as name/value pairs into a
 * JsonWriter, in a fixed order. The required variables zpid, cExperienceId, includeVaLoanStatus
 * and includeNewConstructionData are written every time, using non-null adapters. Each Optional
 * variable goes through a present() adapter only when it is Optional.Present. When one is absent,
 * some fall back to a literal default if withDefaultValues is set, while
 * personalizedPaymentSplitTreatment, contentTypes and lotId are simply left out.
 */
package com.galvedex.android.showcase.module.hubandspoke.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.BooleanAdapter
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
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CollectionContentType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLChipNavActionType_ResponseAdapter

@StabilityInferred(parameters = 1)
object ShowcaseHubAndSpokeBelowTheFoldQuery_VariablesAdapter {
  /**
   * Emits only names and values and never calls beginObject or endObject, so the caller must
   * already have an object open on the writer and must close it afterwards. When withDefaultValues
   * is false and every Optional is absent, the output holds only the four required entries.
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: ShowcaseHubAndSpokeBelowTheFoldQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // Present(null) and Absent differ here. Present(null) writes "ssid": null explicitly. Absent
    // writes nothing unless withDefaultValues is true, and then it writes the same null as the
    // default.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ssid)
    } else if (withDefaultValues) {
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    // There is no default branch here, so an absent value omits the key even when
    // withDefaultValues is true; contentTypes and lotId behave the same way.
    if (value.personalizedPaymentSplitTreatment is Optional.Present) {
      writer.name("personalizedPaymentSplitTreatment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.personalizedPaymentSplitTreatment)
    }
    writer.name("cExperienceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cExperienceId)
    if (value.contentTypes is Optional.Present) {
      writer.name("contentTypes")
      // The adapter chain reads inside out: each element is a nullable enum, the list itself may
      // be null, and present() unwraps the Optional. So Present(listOf(a, null)) writes [a, null],
      // and Present(null) writes null.
      CollectionContentType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.contentTypes)
    }
    if (value.includePersonalizedMortgageCta is Optional.Present) {
      writer.name("includePersonalizedMortgageCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includePersonalizedMortgageCta)
    } else if (withDefaultValues) {
      writer.name("includePersonalizedMortgageCta")
      // The default false is written through NullableAnyAdapter as a plain Kotlin value, not
      // through the Boolean adapter used for a present value.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includeHighIntentCta is Optional.Present) {
      writer.name("includeHighIntentCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeHighIntentCta)
    } else if (withDefaultValues) {
      writer.name("includeHighIntentCta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    writer.name("includeVaLoanStatus")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeVaLoanStatus)
    if (value.lotId is Optional.Present) {
      writer.name("lotId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lotId)
    }
    writer.name("includeNewConstructionData")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.includeNewConstructionData)
    if (value.supportedNavActions is Optional.Present) {
      writer.name("supportedNavActions")
      ZHLChipNavActionType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.supportedNavActions)
    } else if (withDefaultValues) {
      writer.name("supportedNavActions")
      // When the value is absent and defaults are requested, the three enum names are written as
      // plain JSON strings through NullableAnyAdapter, not through
      // ZHLChipNavActionType_ResponseAdapter.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, listOf("HOME_LOANS_TAB", "BUYING_POWER_INGRESS", "URL_REDIRECT"))
    }
    if (value.includeAgentReviews is Optional.Present) {
      writer.name("includeAgentReviews")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeAgentReviews)
      // This return only ends the method after the last variable; it has the same effect as the
      // else-if used for the other defaults.
      return
    }
    if (withDefaultValues) {
      writer.name("includeAgentReviews")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
