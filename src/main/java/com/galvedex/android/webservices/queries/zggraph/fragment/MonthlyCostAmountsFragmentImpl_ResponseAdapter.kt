package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MonthlyCostAmountsFragmentImpl_ResponseAdapter {
  object MonthlyCostAmountsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("monthly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment {
      var _monthly: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment.Monthly? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _monthly = Monthly.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment(
        monthly = _monthly
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment) {
      writer.name("monthly")
      Monthly.obj().nullable().toJson(writer, customScalarAdapters, value.monthly)
    }
  }

  object Monthly : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment.Monthly> {
    val RESPONSE_NAMES: List<String> = listOf("propertyTax", "homeownersInsurance", "hoaFees", "privateMortgageInterest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment.Monthly {
      var _propertyTax: Double? = null
      var _homeownersInsurance: Double? = null
      var _hoaFees: Double? = null
      var _privateMortgageInterest: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyTax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _homeownersInsurance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hoaFees = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _privateMortgageInterest = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment.Monthly(
        propertyTax = _propertyTax,
        homeownersInsurance = _homeownersInsurance,
        hoaFees = _hoaFees,
        privateMortgageInterest = _privateMortgageInterest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment.Monthly) {
      writer.name("propertyTax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.propertyTax)
      writer.name("homeownersInsurance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.homeownersInsurance)
      writer.name("hoaFees")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hoaFees)
      writer.name("privateMortgageInterest")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.privateMortgageInterest)
    }
  }
}
