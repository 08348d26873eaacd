/*
 * Compiled selections of fragment MonthlyCostCalculatorRatesFragment on Property: mortgageZHLRates with its 15-year fixed, 30-year fixed and 5-year ARM buckets (rate, rateSource, lastUpdated).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageZHLRates
import com.galvedex.android.webservices.queries.zggraph.type.MortgageZHLRatesBucket

/**
 * Selection tree for MonthlyCostCalculatorRatesFragment, nested as __root, then mortgageZHLRates,
 * then three bucket fields. The lists are declared in the reverse of that nesting so each exists
 * before it is used.
 */
public object MonthlyCostCalculatorRatesFragmentSelections {
  /**
   * One list is shared by all three buckets, so a change here alters the fields selected for the
   * 15-year, 30-year and ARM buckets alike. rate is a nullable float, and rateSource and
   * lastUpdated are nullable strings.
   */
  private val `__bucket`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "rateSource",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastUpdated",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each bucket is a nullable MortgageZHLRatesBucket. Because they reuse one selection list, each
   * bucket object gets the same three fields under a different parent field name.
   */
  private val `__mortgageZHLRates`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fifteenYearFixedBucket",
      type = MortgageZHLRatesBucket.type
    ).selections(`__bucket`).build(),
    CompiledField.Builder(
      name = "thirtyYearFixedBucket",
      type = MortgageZHLRatesBucket.type
    ).selections(`__bucket`).build(),
    CompiledField.Builder(
      name = "arm5Bucket",
      type = MortgageZHLRatesBucket.type
    ).selections(`__bucket`).build()
  )

  /**
   * mortgageZHLRates is a nullable object; when it is null, no bucket is present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mortgageZHLRates",
      type = MortgageZHLRates.type
    ).selections(`__mortgageZHLRates`).build()
  )
}
