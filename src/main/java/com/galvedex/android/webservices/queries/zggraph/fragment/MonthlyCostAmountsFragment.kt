/*
 * The monthly cost parts of an affordability estimate, as "fragment MonthlyCostAmountsFragment on
 * AffordabilityEstimate" selects them: property tax, homeowners insurance, HOA fees and private
 * mortgage insurance.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class MonthlyCostAmountsFragment(
  val monthly: Monthly?,
) : Executable.Data {
  data class Monthly(
    val propertyTax: Double?,
    val homeownersInsurance: Double?,
    val hoaFees: Double?,
    val privateMortgageInterest: Double?,
  )
}
