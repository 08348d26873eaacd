package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter

object `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$HdpPriceAndTaxHistoryHubModuleFragment` : Adapter<HdpPriceAndTaxHistoryHubModuleFragment> {
  /**
   * Indexes here must line up with the when branches in fromJson; reordering one without the other
   * puts values into the wrong field.
   */
  private val RESPONSE_NAMES: List<String> = listOf<String>(
    "currency",
    "countyFIPS",
    "parcelId",
    "priceHistory",
    "taxHistory"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HdpPriceAndTaxHistoryHubModuleFragment {
    var currency: CurrencyType? = null
    var countyFIPS: String? = null
    var parcelId: String? = null
    var priceHistory:
        List<HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory>? = null
    var taxHistory:
        List<HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        1 -> countyFIPS = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> parcelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads each element as an object, list() reads a JSON array, and nullable() lets a
        // JSON null become a null list rather than failing.
        3 -> priceHistory = `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$PriceHistory`.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        4 -> taxHistory = `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$TaxHistory`.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Fields absent from the response stay null; nothing here rejects a fragment with no fields
    // set.
    return HdpPriceAndTaxHistoryHubModuleFragment(
      currency = currency,
      countyFIPS = countyFIPS,
      parcelId = parcelId,
      priceHistory = priceHistory,
      taxHistory = taxHistory
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HdpPriceAndTaxHistoryHubModuleFragment,
  ) {
    // Keys are written in the same order as RESPONSE_NAMES, with explicit nulls for missing
    // values.
    writer.name("currency")
    CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    writer.name("countyFIPS")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countyFIPS)
    writer.name("parcelId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.parcelId)
    writer.name("priceHistory")
    // Same adapter chain as in fromJson, so a list written here reads back through the
    // PriceHistory adapter unchanged.
    `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$PriceHistory`.obj().list().nullable().toJson(writer, customScalarAdapters, value.priceHistory)
    writer.name("taxHistory")
    `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$TaxHistory`.obj().list().nullable().toJson(writer, customScalarAdapters, value.taxHistory)
  }
}
