package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MonthlyCostCalculatorRatesFragmentImpl_ResponseAdapter {
  object MonthlyCostCalculatorRatesFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment> {
    val RESPONSE_NAMES: List<String> = listOf("mortgageZHLRates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment {
      var _mortgageZHLRates: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.MortgageZHLRates? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mortgageZHLRates = MortgageZHLRates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment(
        mortgageZHLRates = _mortgageZHLRates
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment) {
      writer.name("mortgageZHLRates")
      MortgageZHLRates.obj().nullable().toJson(writer, customScalarAdapters, value.mortgageZHLRates)
    }
  }

  object MortgageZHLRates : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.MortgageZHLRates> {
    val RESPONSE_NAMES: List<String> = listOf("fifteenYearFixedBucket", "thirtyYearFixedBucket", "arm5Bucket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.MortgageZHLRates {
      var _fifteenYearFixedBucket: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.FifteenYearFixedBucket? = null
      var _thirtyYearFixedBucket: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.ThirtyYearFixedBucket? = null
      var _arm5Bucket: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.Arm5Bucket? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fifteenYearFixedBucket = FifteenYearFixedBucket.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _thirtyYearFixedBucket = ThirtyYearFixedBucket.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _arm5Bucket = Arm5Bucket.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.MortgageZHLRates(
        fifteenYearFixedBucket = _fifteenYearFixedBucket,
        thirtyYearFixedBucket = _thirtyYearFixedBucket,
        arm5Bucket = _arm5Bucket
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.MortgageZHLRates) {
      writer.name("fifteenYearFixedBucket")
      FifteenYearFixedBucket.obj().nullable().toJson(writer, customScalarAdapters, value.fifteenYearFixedBucket)
      writer.name("thirtyYearFixedBucket")
      ThirtyYearFixedBucket.obj().nullable().toJson(writer, customScalarAdapters, value.thirtyYearFixedBucket)
      writer.name("arm5Bucket")
      Arm5Bucket.obj().nullable().toJson(writer, customScalarAdapters, value.arm5Bucket)
    }
  }

  object FifteenYearFixedBucket : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.FifteenYearFixedBucket> {
    val RESPONSE_NAMES: List<String> = listOf("rate", "rateSource", "lastUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.FifteenYearFixedBucket {
      var _rate: Double? = null
      var _rateSource: String? = null
      var _lastUpdated: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rateSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.FifteenYearFixedBucket(
        rate = _rate,
        rateSource = _rateSource,
        lastUpdated = _lastUpdated
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.FifteenYearFixedBucket) {
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
      writer.name("rateSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rateSource)
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
    }
  }

  object ThirtyYearFixedBucket : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.ThirtyYearFixedBucket> {
    val RESPONSE_NAMES: List<String> = listOf("rate", "rateSource", "lastUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.ThirtyYearFixedBucket {
      var _rate: Double? = null
      var _rateSource: String? = null
      var _lastUpdated: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rateSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.ThirtyYearFixedBucket(
        rate = _rate,
        rateSource = _rateSource,
        lastUpdated = _lastUpdated
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.ThirtyYearFixedBucket) {
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
      writer.name("rateSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rateSource)
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
    }
  }

  object Arm5Bucket : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.Arm5Bucket> {
    val RESPONSE_NAMES: List<String> = listOf("rate", "rateSource", "lastUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.Arm5Bucket {
      var _rate: Double? = null
      var _rateSource: String? = null
      var _lastUpdated: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rateSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.Arm5Bucket(
        rate = _rate,
        rateSource = _rateSource,
        lastUpdated = _lastUpdated
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorRatesFragment.Arm5Bucket) {
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
      writer.name("rateSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rateSource)
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
    }
  }
}
