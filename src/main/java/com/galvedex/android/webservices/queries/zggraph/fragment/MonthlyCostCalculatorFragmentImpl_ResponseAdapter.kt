package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MonthlyCostCalculatorFragmentImpl_ResponseAdapter {
  object MonthlyCostCalculatorFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "zpid", "price", "affordabilityEstimate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment {
      var __typename: String? = null
      var _zpid: Int? = null
      var _price: Int? = null
      var _affordabilityEstimate: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment.AffordabilityEstimate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _affordabilityEstimate = AffordabilityEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _monthlyCostCalculatorRatesFragment = MonthlyCostCalculatorRatesFragmentImpl_ResponseAdapter.MonthlyCostCalculatorRatesFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        zpid = _zpid,
        price = _price,
        affordabilityEstimate = _affordabilityEstimate,
        monthlyCostCalculatorRatesFragment = _monthlyCostCalculatorRatesFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("affordabilityEstimate")
      AffordabilityEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.affordabilityEstimate)
      MonthlyCostCalculatorRatesFragmentImpl_ResponseAdapter.MonthlyCostCalculatorRatesFragment.toJson(writer, customScalarAdapters, value.monthlyCostCalculatorRatesFragment)
    }
  }

  object AffordabilityEstimate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment.AffordabilityEstimate> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment.AffordabilityEstimate {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _usedInputFragment = UsedInputFragmentImpl_ResponseAdapter.UsedInputFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _monthlyCostAmountsFragment = MonthlyCostAmountsFragmentImpl_ResponseAdapter.MonthlyCostAmountsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment.AffordabilityEstimate(
        __typename = __typename ?: missingField(reader, "__typename"),
        usedInputFragment = _usedInputFragment,
        monthlyCostAmountsFragment = _monthlyCostAmountsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment.AffordabilityEstimate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UsedInputFragmentImpl_ResponseAdapter.UsedInputFragment.toJson(writer, customScalarAdapters, value.usedInputFragment)
      MonthlyCostAmountsFragmentImpl_ResponseAdapter.MonthlyCostAmountsFragment.toJson(writer, customScalarAdapters, value.monthlyCostAmountsFragment)
    }
  }
}
