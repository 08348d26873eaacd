package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DownPaymentAssistanceFragmentImpl_ResponseAdapter {
  object DownPaymentAssistanceFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment> {
    val RESPONSE_NAMES: List<String> = listOf("downPaymentAssistance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment {
      var _downPaymentAssistance: com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment.DownPaymentAssistance? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _downPaymentAssistance = DownPaymentAssistance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment(
        downPaymentAssistance = _downPaymentAssistance
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment) {
      writer.name("downPaymentAssistance")
      DownPaymentAssistance.obj().nullable().toJson(writer, customScalarAdapters, value.downPaymentAssistance)
    }
  }

  object DownPaymentAssistance : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment.DownPaymentAssistance> {
    val RESPONSE_NAMES: List<String> = listOf("resultCount", "maxAssistance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment.DownPaymentAssistance {
      var _resultCount: Double? = null
      var _maxAssistance: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _resultCount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _maxAssistance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment.DownPaymentAssistance(
        resultCount = _resultCount,
        maxAssistance = _maxAssistance
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment.DownPaymentAssistance) {
      writer.name("resultCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.resultCount)
      writer.name("maxAssistance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxAssistance)
    }
  }
}
