/*
 * Bundles a __typename, a nullable zpid and price, an optional AffordabilityEstimate and a
 * required rates fragment; each estimate in turn carries its own typename and two required nested
 * fragments.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class MonthlyCostCalculatorFragment(
  val __typename: String,
  val zpid: Int?,
  val price: Int?,
  val affordabilityEstimate: AffordabilityEstimate?,
  val monthlyCostCalculatorRatesFragment: MonthlyCostCalculatorRatesFragment
) : Executable.Data {
  data class AffordabilityEstimate(
    val __typename: String,
    val usedInputFragment: UsedInputFragment,
    val monthlyCostAmountsFragment: MonthlyCostAmountsFragment
  )
}
