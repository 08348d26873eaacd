/*
 * Writes the mutation's input variables to JSON, including each one only when its Optional is
 * Present.
 */
package com.galvedex.android.financialresumedata.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.financialresumedata.zggraph.FinancialProfileMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter

internal object FinancialProfileMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: FinancialProfileMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An Absent value leaves the variable out entirely, whereas Present(null) writes an explicit
    // null. _present unwraps the Optional before the Int adapter writes it.
    if (value.downPaymentAmount is Optional.Present) {
      writer.name("downPaymentAmount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.downPaymentAmount)
    }
    if (value.creditScore is Optional.Present) {
      // The credit score variable reuses the CreditScoreRangeType adapter that the response side
      // also uses, wrapped with _nullable so a null can be sent.
      writer.name("creditScore")
      CreditScoreRangeType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.creditScore)
    }
  }
}
