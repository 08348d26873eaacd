package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$PriceHistory` : Adapter<HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory> {
  /**
   * Seven names; position 6, attributeSource, is the only nested object, and the when branch at
   * that index must stay in step with this list.
   */
  private val RESPONSE_NAMES: List<String> = listOf<String>(
    "date",
    "event",
    "price",
    "priceChangeRate",
    "pricePerSquareFoot",
    "source",
    "attributeSource"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory {
    // All locals start null, so a missing key or an explicit JSON null produces a null field.
    var date: String? = null
    var event: String? = null
    var price: Double? = null
    var priceChangeRate: Double? = null
    var pricePerSquareFoot: Double? = null
    var source: String? = null
    var attributeSource: HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> event = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // price and both rate fields are read as Double, so an integer such as 350000 comes back
        // as 350000.0.
        2 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> priceChangeRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> pricePerSquareFoot = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Nested object read through the AttributeSource adapter; obj() wraps it in begin and end
        // object, and nullable() lets a JSON null pass as null.
        6 -> attributeSource = `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$AttributeSource`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory(
      date = date,
      event = event,
      price = price,
      priceChangeRate = priceChangeRate,
      pricePerSquareFoot = pricePerSquareFoot,
      source = source,
      attributeSource = attributeSource
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory,
  ) {
    // Writes all seven keys in RESPONSE_NAMES order, nulls included.
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("event")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.event)
    writer.name("price")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("priceChangeRate")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceChangeRate)
    writer.name("pricePerSquareFoot")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.pricePerSquareFoot)
    writer.name("source")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
    writer.name("attributeSource")
    `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$AttributeSource`.obj().nullable().toJson(writer, customScalarAdapters, value.attributeSource)
  }
}
