/*
 * Converts JSON to and from the rental price-history data class, reading fields by name in any
 * order and handing currency and each history entry to their own adapters. fromJson and toJson
 * each handle only the object's fields, so opening and closing the object is left to the caller.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter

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

      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment(currency, priceHistory)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment,
    ) {
      // Both keys are always written, with explicit nulls when values are missing.
      writer.name("currency")
      CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("priceHistory")
      PriceHistory.obj().list().nullable().toJson(writer, customScalarAdapters, value.priceHistory)
    }
  }
}
