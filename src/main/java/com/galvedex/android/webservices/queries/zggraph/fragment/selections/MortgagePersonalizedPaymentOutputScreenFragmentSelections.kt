/*
 * Selects a MortgagePersonalizedPaymentOutputScreen: a nullable address string plus three object
 * fields. The three object fields are assumptions, breakdown and breakdownHero. Each reads through
 * a private sub-list holding __typename and one spread, reusing the assumptions, breakdown and
 * hero selection objects. Those sub-lists precede __root because it reads them while initializing.
 * The spoke's outputScreen field spreads this object's __root.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCalculationAssumptionsSection
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCalculationBreakdownSection
import com.galvedex.android.webservices.queries.zggraph.type.MortgageHero

/**
 * Compiled selections of `fragment MortgagePersonalizedPaymentOutputScreenFragment on MortgagePersonalizedPaymentOutputScreen`.
 */
public object MortgagePersonalizedPaymentOutputScreenFragmentSelections {
  /**
   * Assumptions sub-selection. It pulls in five line items and a title through
   * MortgageCalculationAssumptionsSectionFragmentSelections.__root.
   */
  private val __assumptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageCalculationAssumptionsSection",
      possibleTypes = listOf("MortgageCalculationAssumptionsSection")
    ).selections(MortgageCalculationAssumptionsSectionFragmentSelections.__root)
    .build()
  )

  /**
   * Breakdown sub-selection. It applies only when __typename is
   * MortgageCalculationBreakdownSection, and it brings the five monthly cost line items plus a
   * tooltip.
   */
  private val __breakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageCalculationBreakdownSection",
      possibleTypes = listOf("MortgageCalculationBreakdownSection")
    ).selections(MortgageCalculationBreakdownSectionFragmentSelections.__root)
    .build()
  )

  /**
   * breakdownHero reads the same MortgageHeroFragmentSelections.__root as the hub and spoke
   * heroes, so all three share one hero shape.
   */
  private val __breakdownHero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageHero",
      possibleTypes = listOf("MortgageHero")
    ).selections(MortgageHeroFragmentSelections.__root)
    .build()
  )

  /**
   * address is the only leaf. The three object fields attach the sub-lists above, and all four
   * fields are nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "assumptions",
      type = MortgageCalculationAssumptionsSection.type
    ).selections(__assumptions)
    .build(),
    CompiledField.Builder(
      name = "breakdown",
      type = MortgageCalculationBreakdownSection.type
    ).selections(__breakdown)
    .build(),
    CompiledField.Builder(
      name = "breakdownHero",
      type = MortgageHero.type
    ).selections(__breakdownHero)
    .build()
  )
}
