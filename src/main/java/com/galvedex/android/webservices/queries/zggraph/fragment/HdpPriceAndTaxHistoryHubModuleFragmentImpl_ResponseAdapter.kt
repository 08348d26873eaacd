package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter

object HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter {
  /**
   * Converts AttributeSource to and from JSON; all three fields are optional strings.
   */
  object AttributeSource : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource> {
    /**
     * Order matters: selectName returns the position of a matched key, and the when branches below
     * rely on these indexes.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
      "infoString1",
      "infoString2",
      "infoString3"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource {
      // Each field starts null, so a key missing from the response yields null; a repeated key keeps
      // its last value.
      var infoString1: String? = null
      var infoString2: String? = null
      var infoString3: String? = null

      // Loops until selectName returns an index outside 0..2, which ends the read of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> infoString1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> infoString2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> infoString3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource(
        infoString1 = infoString1,
        infoString2 = infoString2,
        infoString3 = infoString3
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource,
    ) {
      // Writes all three keys even when null, and opens no object itself; the caller supplies the
      // surrounding braces.
      writer.name("infoString1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoString1)
      writer.name("infoString2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoString2)
      writer.name("infoString3")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoString3)
    }
  }

  object HdpPriceAndTaxHistoryHubModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment> {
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
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment {
      var currency: CurrencyType? = null
      var countyFIPS: String? = null
      var parcelId: String? = null
      var priceHistory:
          List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory>? = null
      var taxHistory:
          List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> countyFIPS = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> parcelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads each element as an object, list() reads a JSON array, and nullable() lets a
          // JSON null become a null list rather than failing.
          3 -> priceHistory = HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter.PriceHistory.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> taxHistory = HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter.TaxHistory.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Fields absent from the response stay null; nothing here rejects a fragment with no fields
      // set.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment(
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
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment,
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
      HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter.PriceHistory.obj().list().nullable().toJson(writer, customScalarAdapters, value.priceHistory)
      writer.name("taxHistory")
      HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter.TaxHistory.obj().list().nullable().toJson(writer, customScalarAdapters, value.taxHistory)
    }
  }

  object PriceHistory : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory> {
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
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory {
      // All locals start null, so a missing key or an explicit JSON null produces a null field.
      var date: String? = null
      var event: String? = null
      var price: Double? = null
      var priceChangeRate: Double? = null
      var pricePerSquareFoot: Double? = null
      var source: String? = null
      var attributeSource: com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource? = null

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
          6 -> attributeSource = HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter.AttributeSource.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory(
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
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory,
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
      HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter.AttributeSource.obj().nullable().toJson(writer, customScalarAdapters, value.attributeSource)
    }
  }

  object TaxHistory : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory> {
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
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory {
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
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory(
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
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory,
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
}
