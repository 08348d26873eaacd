/*
 * Writes the input variables of SaveFinancialProfileMutation into a JSON object the caller has
 * already opened. The variables zuid, creditScoreRangeName and downPaymentType are always written.
 * The two optional down payment values are written only when the caller set them, so an unset
 * value is left out of the JSON while one explicitly set to null is sent as null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.SaveFinancialProfileMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DownPaymentOption_ResponseAdapter

@StabilityInferred(parameters = 1)
public object SaveFinancialProfileMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SaveFinancialProfileMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("zuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zuid)
    writer.name("creditScoreRangeName")
    CreditScoreRangeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.creditScoreRangeName)
    // Optional.Present(null) still passes this check and writes an explicit null, while
    // Optional.Absent omits the key entirely. present() unwraps the Optional so that
    // NullableIntAdapter receives the plain Int.
    if (value.downPaymentAmount is Optional.Present) {
      writer.name("downPaymentAmount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.downPaymentAmount)
    }

    if (value.downPaymentPercent is Optional.Present) {
      writer.name("downPaymentPercent")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.downPaymentPercent)
    }

    writer.name("downPaymentType")
    DownPaymentOption_ResponseAdapter.toJson(writer, customScalarAdapters, value.downPaymentType)
  }
}
