/*
 * The current home-loan rates of a property, as "fragment MonthlyCostCalculatorRatesFragment on
 * Property" selects them: the 15-year fixed, 30-year fixed and 5-year ARM buckets, each with its
 * rate, the rate's source and when it was last updated.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class MonthlyCostCalculatorRatesFragment(
  val mortgageZHLRates: MortgageZHLRates?,
) : Executable.Data {
  data class MortgageZHLRates(
    val fifteenYearFixedBucket: FifteenYearFixedBucket?,
    val thirtyYearFixedBucket: ThirtyYearFixedBucket?,
    val arm5Bucket: Arm5Bucket?,
  )

  data class FifteenYearFixedBucket(
    val rate: Double?,
    val rateSource: String?,
    val lastUpdated: String?,
  )

  data class ThirtyYearFixedBucket(
    val rate: Double?,
    val rateSource: String?,
    val lastUpdated: String?,
  )

  data class Arm5Bucket(
    val rate: Double?,
    val rateSource: String?,
    val lastUpdated: String?,
  )
}
