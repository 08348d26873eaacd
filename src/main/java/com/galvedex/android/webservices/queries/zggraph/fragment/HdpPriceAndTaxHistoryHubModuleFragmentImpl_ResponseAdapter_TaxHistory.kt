package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$TaxHistory` : Adapter<HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory> {
  /**
   * Indexes 0..4 must match the branches in fromJson; changing one side alone assigns values to
   * the wrong field.
   */
  private val RESPONSE_NAMES: List<String> = listOf<String>(
    "time",
    "taxPaid",
    "taxIncreaseRate",
    "value",
    "valueIncreaseRate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory {
    // time is read through NullableAnyAdapter, so it holds whatever JSON value arrives (number,
    // string, map or list) without conversion.
    var time: Any? = null
    var taxPaid: Double? = null
    var taxIncreaseRate: Double? = null
    // This local is named value, as is the toJson parameter; value.value there reads this field.
    var value: Double? = null
    var valueIncreaseRate: Double? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> time = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> taxPaid = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> taxIncreaseRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> valueIncreaseRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory(
      time = time,
      taxPaid = taxPaid,
      taxIncreaseRate = taxIncreaseRate,
      value = value,
      valueIncreaseRate = valueIncreaseRate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory,
  ) {
    // Same five keys in the same order, with nulls written explicitly.
    writer.name("time")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.time)
    writer.name("taxPaid")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.taxPaid)
    writer.name("taxIncreaseRate")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.taxIncreaseRate)
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("valueIncreaseRate")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.valueIncreaseRate)
  }
}
