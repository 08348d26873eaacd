/*
 * Compiled selections of fragment MonthlyCostAmountsFragment on AffordabilityEstimate: monthly propertyTax, homeownersInsurance, hoaFees and privateMortgageInterest.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.AffordabilityEstimateBreakdown
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat

/**
 * __root is one object field, monthly, typed AffordabilityEstimateBreakdown, so every amount sits
 * one level below the fragment's parent.
 */
public object MonthlyCostAmountsFragmentSelections {
  /**
   * All four amounts are nullable floats, each allowed to be null independently. The list is
   * declared above __root so it exists when __root is built.
   */
  private val `__monthly`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyTax",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "homeownersInsurance",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "hoaFees",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "privateMortgageInterest",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * monthly is nullable; when it is null, none of the four amounts are present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "monthly",
      type = AffordabilityEstimateBreakdown.type
    ).selections(`__monthly`).build()
  )
}
