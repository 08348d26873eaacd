package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgagePersonalizedPaymentOutputScreenFragment on MortgagePersonalizedPaymentOutputScreen`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgagePersonalizedPaymentOutputScreenFragment(
  val address: String?,
  val assumptions: Assumptions?,
  val breakdown: Breakdown?,
  val breakdownHero: BreakdownHero?
) : Executable.Data {
  /**
   * One `assumptions` object: its type name and the spread `MortgageCalculationAssumptionsSectionFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class Assumptions(
    val __typename: String,
    val mortgageCalculationAssumptionsSectionFragment: MortgageCalculationAssumptionsSectionFragment
  )

  /**
   * One `breakdown` object: its type name and the spread `MortgageCalculationBreakdownSectionFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class Breakdown(
    val __typename: String,
    val mortgageCalculationBreakdownSectionFragment: MortgageCalculationBreakdownSectionFragment
  )

  /**
   * One `breakdownHero` object: its type name and the spread `MortgageHeroFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class BreakdownHero(
    val __typename: String,
    val mortgageHeroFragment: MortgageHeroFragment
  )
}
