/*
 * Converts JSON to and from the rental price-history data class, reading fields by name in any
 * order and handing currency and each history entry to their own adapters. fromJson and toJson
 * each handle only the object's fields, so opening and closing the object is left to the caller.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.variable
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter

object RentalPriceHistoryHubModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object RentalPriceHistoryHubModuleFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment> {
    /**
     * selectName returns a position in this list, so the branches of the when below must stay in
     * this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("currency", "priceHistory")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment {
      var currency: CurrencyType? = null
      var priceHistory: List<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment.PriceHistory>? = null

      // A field absent from the response stays null, and a field seen twice keeps its last value.
      // The loop stops on any result other than 0 or 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Each list entry is read as a non-null object, and only the list as a whole may be
          // null.
          1 -> priceHistory = PriceHistory.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _hdpRentalLinksFragment: com.galvedex.android.hdp.rentals.data.gql.fragment.HdpRentalLinksFragment? = null
      if (variable("areRentalLinksEnabled").evaluate(customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _hdpRentalLinksFragment = HdpRentalLinksFragmentImpl_ResponseAdapter.HdpRentalLinksFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment(currency, priceHistory, _hdpRentalLinksFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment,
    ) {
      // Both keys are always written, with explicit nulls when values are missing; the links only
      // when present.
      writer.name("currency")
      CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("priceHistory")
      PriceHistory.obj().list().nullable().toJson(writer, customScalarAdapters, value.priceHistory)
      if (value.hdpRentalLinksFragment != null) {
        HdpRentalLinksFragmentImpl_ResponseAdapter.HdpRentalLinksFragment.toJson(writer, customScalarAdapters, value.hdpRentalLinksFragment)
      }
    }
  }

  object PriceHistory : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment.PriceHistory> {
    private val RESPONSE_NAMES: List<String> = listOf("date", "event", "price", "priceChangeRate", "pricePerSquareFoot", "source", "attributeSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment.PriceHistory {
      var _date: String? = null
      var _event: String? = null
      var _price: Double? = null
      var _priceChangeRate: Double? = null
      var _pricePerSquareFoot: Double? = null
      var _source: String? = null
      var _attributeSource: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment.AttributeSource? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _event = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _priceChangeRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _pricePerSquareFoot = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _attributeSource = AttributeSource.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment.PriceHistory(
        date = _date,
        event = _event,
        price = _price,
        priceChangeRate = _priceChangeRate,
        pricePerSquareFoot = _pricePerSquareFoot,
        source = _source,
        attributeSource = _attributeSource
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment.PriceHistory) {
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
      AttributeSource.obj().nullable().toJson(writer, customScalarAdapters, value.attributeSource)
    }
  }

  object AttributeSource : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment.AttributeSource> {
    private val RESPONSE_NAMES: List<String> = listOf("infoString1", "infoString2", "infoString3")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment.AttributeSource {
      var _infoString1: String? = null
      var _infoString2: String? = null
      var _infoString3: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _infoString1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _infoString2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _infoString3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment.AttributeSource(
        infoString1 = _infoString1,
        infoString2 = _infoString2,
        infoString3 = _infoString3
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment.AttributeSource) {
      writer.name("infoString1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoString1)
      writer.name("infoString2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoString2)
      writer.name("infoString3")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoString3)
    }
  }
}
