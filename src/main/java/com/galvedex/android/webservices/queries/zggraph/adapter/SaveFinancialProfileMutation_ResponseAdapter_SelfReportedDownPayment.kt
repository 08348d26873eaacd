/*
 * Reads and writes a self-reported down payment, held in
 * SaveFinancialProfileMutation.SelfReportedDownPayment as four nullable fields: a timestamp
 * string, a dollar amount and a percent as integers, and a DownPaymentOption enum. fromJson
 * collects each field into a local as its name is matched and builds the object after the loop.
 * toJson emits all four names in the same order as RESPONSE_NAMES.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.SaveFinancialProfileMutation
import com.galvedex.android.webservices.queries.zggraph.type.DownPaymentOption
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DownPaymentOption_ResponseAdapter

@StabilityInferred(parameters = 0)
public object SaveFinancialProfileMutation_ResponseAdapter_SelfReportedDownPayment : Adapter<SaveFinancialProfileMutation.SelfReportedDownPayment> {
  /**
   * Positions 0 to 3 here are the indexes selectName returns, and each one selects the branch in
   * fromJson that consumes it, so reordering this list without the branches would assign values to
   * the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
          "lastUpdated",
          "valueAsDollarAmount",
          "valueAsPercent",
          "valuePreference"
          )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SaveFinancialProfileMutation.SelfReportedDownPayment {
    var lastUpdated: String? = null
    var valueAsDollarAmount: Int? = null
    var valueAsPercent: Int? = null
    var valuePreference: DownPaymentOption? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The two integer fields are read independently. A response such as {"valueAsPercent":20}
        // gives valueAsPercent 20 and leaves valueAsDollarAmount null, and nothing here ties
        // either amount to valuePreference.
        1 -> valueAsDollarAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> valueAsPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> valuePreference =
                DownPaymentOption_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return SaveFinancialProfileMutation.SelfReportedDownPayment(
      lastUpdated = lastUpdated,
      valueAsDollarAmount = valueAsDollarAmount,
      valueAsPercent = valueAsPercent,
      valuePreference = valuePreference
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveFinancialProfileMutation.SelfReportedDownPayment
  ) {
    writer.name("lastUpdated")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
    // NullableIntAdapter writes a JSON null for a missing amount, so the output always carries all
    // four keys.
    writer.name("valueAsDollarAmount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueAsDollarAmount)
    writer.name("valueAsPercent")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueAsPercent)
    writer.name("valuePreference")
    DownPaymentOption_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.valuePreference)
  }
}
