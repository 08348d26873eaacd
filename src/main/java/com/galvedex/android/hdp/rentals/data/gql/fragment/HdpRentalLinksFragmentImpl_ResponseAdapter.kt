/*
 * Reads and writes HdpRentalLinksFragment's two nullable link strings as fields of a JSON object.
 * The adapter never opens or closes the object itself. fromJson assigns a local by the index
 * selectName returns, then builds the fragment after the loop ends. toJson writes both keys in the
 * same order, with a null link written as JSON null.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object HdpRentalLinksFragmentImpl_ResponseAdapter {
  object HdpRentalLinksFragment :
      Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.HdpRentalLinksFragment> {
    /**
     * Index 0 maps to rentZestimateURL and index 1 to marketTrendsURL in fromJson, so this list
     * and the when branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("rentZestimateURL", "marketTrendsURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.HdpRentalLinksFragment {
      var _rentZestimateURL: String? = null
      var _marketTrendsURL: String? = null
      // The loop runs until selectName gives an index other than 0 or 1. A key that never appears
      // leaves its link null, and a repeated key keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rentZestimateURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _marketTrendsURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.HdpRentalLinksFragment(
        rentZestimateURL = _rentZestimateURL,
        marketTrendsURL = _marketTrendsURL)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.HdpRentalLinksFragment
    ) {
      writer.name("rentZestimateURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentZestimateURL)
      writer.name("marketTrendsURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketTrendsURL)
    }
  }
}
