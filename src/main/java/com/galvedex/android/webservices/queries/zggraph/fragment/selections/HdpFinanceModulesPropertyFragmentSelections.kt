/*
 * Compiled selections of fragment HdpFinanceModulesPropertyFragment on Property: __typename, MonthlyCostCalculatorFragment and DownPaymentAssistanceFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Building __root first initializes MonthlyCostCalculatorFragmentSelections and
 * DownPaymentAssistanceFragmentSelections, whose __root lists it embeds.
 */
public object HdpFinanceModulesPropertyFragmentSelections {
  /**
   * __typename is non-null so both Property conditions can be checked. When it is Property, the
   * monthly-cost and down-payment fields merge into one object; for any other type, only
   * __typename is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(MonthlyCostCalculatorFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(DownPaymentAssistanceFragmentSelections.__root).build()
  )
}
