package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter {
  object HdpFinanceModulesPropertyFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _monthlyCostCalculatorFragment = MonthlyCostCalculatorFragmentImpl_ResponseAdapter.MonthlyCostCalculatorFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _downPaymentAssistanceFragment = DownPaymentAssistanceFragmentImpl_ResponseAdapter.DownPaymentAssistanceFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        monthlyCostCalculatorFragment = _monthlyCostCalculatorFragment,
        downPaymentAssistanceFragment = _downPaymentAssistanceFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MonthlyCostCalculatorFragmentImpl_ResponseAdapter.MonthlyCostCalculatorFragment.toJson(writer, customScalarAdapters, value.monthlyCostCalculatorFragment)
      DownPaymentAssistanceFragmentImpl_ResponseAdapter.DownPaymentAssistanceFragment.toJson(writer, customScalarAdapters, value.downPaymentAssistanceFragment)
    }
  }
}
