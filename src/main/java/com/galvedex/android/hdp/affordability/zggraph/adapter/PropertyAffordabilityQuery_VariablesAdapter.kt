/*
 * Writes the affordability query's variables as JSON fields in a fixed order. zpid and
 * includeVaLoanStatus are always written. Every other variable is written when it is
 * Optional.Present, and a present null goes out as an explicit JSON null. For an absent variable,
 * withDefaultValues decides: the four variables with a default branch write false, false, null or
 * the three nav actions, while personalizedPaymentSplitTreatment and lotId are left out either
 * way.
 */
package com.galvedex.android.hdp.affordability.zggraph.adapter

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
import com.galvedex.android.hdp.affordability.zggraph.PropertyAffordabilityQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLChipNavActionType_ResponseAdapter

public object PropertyAffordabilityQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PropertyAffordabilityQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.zpid)
    // The cast only runs after the is check, so present() always gets a Present value;
    // Optional.Present(null) writes "personalizedPaymentSplitTreatment": null.
    if (`value`.personalizedPaymentSplitTreatment is Optional.Present<*>) {
      writer.name("personalizedPaymentSplitTreatment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.personalizedPaymentSplitTreatment as Optional.Present)
    }
    // An absent lotId writes no lotId key whether withDefaultValues is true or false, since it has
    // no default branch.
    if (`value`.lotId is Optional.Present<*>) {
      writer.name("lotId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.lotId as Optional.Present)
    }
    writer.name("includeVaLoanStatus")
    BooleanAdapter.toJson(writer, customScalarAdapters, `value`.includeVaLoanStatus)
    // With includePersonalizedMortgageCta absent and withDefaultValues true the field goes out as
    // false; with withDefaultValues false the key is left out.
    if (`value`.includePersonalizedMortgageCta is Optional.Present<*>) {
      writer.name("includePersonalizedMortgageCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `value`.includePersonalizedMortgageCta as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("includePersonalizedMortgageCta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (`value`.includeHighIntentCta is Optional.Present<*>) {
      writer.name("includeHighIntentCta")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `value`.includeHighIntentCta as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("includeHighIntentCta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    // The ssid default is a written null, so withDefaultValues true turns an absent ssid into
    // "ssid": null rather than no key.
    if (`value`.ssid is Optional.Present<*>) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.ssid as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    // Present values go through the nav-action enum adapter as a nullable list, while the default
    // branch writes plain strings through NullableAnyAdapter.
    if (`value`.supportedNavActions is Optional.Present<*>) {
      writer.name("supportedNavActions")
      ZHLChipNavActionType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, `value`.supportedNavActions as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("supportedNavActions")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, listOf("HOME_LOANS_TAB", "BUYING_POWER_INGRESS", "URL_REDIRECT"))
    }
  }
}
