/*
 * Writes the variables of ShowcaseHubAndSpokeHdpBelowTheFoldQuery as JSON name and value pairs in
 * a fixed order. The required values zpid, cExperienceId and includeVaLoanStatus are always
 * written. Optional values are written only when Present, and when absent some of them fall back
 * to a default if withDefaultValues is true. The caller must already have opened the JSON object.
 */
package com.galvedex.android.showcase.zggraph.adapter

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
import com.galvedex.android.showcase.zggraph.ShowcaseHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CollectionContentType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLChipNavActionType_ResponseAdapter
import java.io.IOException

internal object ShowcaseHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(
    writer: JsonWriter,
    value: ShowcaseHubAndSpokeHdpBelowTheFoldQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // A Present value holding null still writes the key with null. For example, ssid Absent with
    // withDefaultValues true writes ssid as null, while with it false the key is left out
    // entirely.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid as Optional.Present<String?>)
    } else if (withDefaultValues) {
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    // personalizedPaymentSplitTreatment, contentTypes and lotId have no default branch, so when
    // absent they are never written, whatever withDefaultValues is.
    if (value.personalizedPaymentSplitTreatment is Optional.Present) {
      writer.name("personalizedPaymentSplitTreatment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalizedPaymentSplitTreatment as Optional.Present<String?>)
    }
    writer.name("cExperienceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cExperienceId)
    if (value.contentTypes is Optional.Present) {
      writer.name("contentTypes")
      // contentTypes is a nullable list whose items may also be null.
      CollectionContentType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.contentTypes)
    }
    if (value.includePersonalizedMortgageCta is Optional.Present) {
      writer.name("includePersonalizedMortgageCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includePersonalizedMortgageCta as Optional.Present<Boolean?>)
    } else if (withDefaultValues) {
      writer.name("includePersonalizedMortgageCta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includeHighIntentCta is Optional.Present) {
      writer.name("includeHighIntentCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeHighIntentCta as Optional.Present<Boolean?>)
    } else if (withDefaultValues) {
      writer.name("includeHighIntentCta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    writer.name("includeVaLoanStatus")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeVaLoanStatus)
    if (value.lotId is Optional.Present) {
      writer.name("lotId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lotId as Optional.Present<String?>)
    }
    if (value.supportedNavActions is Optional.Present) {
      writer.name("supportedNavActions")
      // Unlike contentTypes, the entries of supportedNavActions are not nullable; only the list
      // itself may be null.
      ZHLChipNavActionType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.supportedNavActions)
    } else if (withDefaultValues) {
      writer.name("supportedNavActions")
      // The default list names three nav actions, written as plain strings.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, listOf("HOME_LOANS_TAB","BUYING_POWER_INGRESS","URL_REDIRECT"))
    }
  }
}
