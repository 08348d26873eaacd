package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgageCalculationBreakdownSectionFragment on MortgageCalculationBreakdownSection`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgageCalculationBreakdownSectionFragment(
  val monthlyHOADues: MonthlyHOADues?,
  val monthlyHomeInsurance: MonthlyHomeInsurance?,
  val monthlyPI: MonthlyPI?,
  val monthlyPMI: MonthlyPMI?,
  val monthlyPropertyTaxes: MonthlyPropertyTaxes?,
  val title: String?,
  val tooltip: Tooltip?
) : Executable.Data {
  /**
   * One `monthlyHOADues` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyHOADues(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )

  /**
   * One `monthlyHomeInsurance` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyHomeInsurance(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )

  /**
   * One `monthlyPI` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyPI(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )

  /**
   * One `monthlyPMI` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyPMI(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )

  /**
   * One `monthlyPropertyTaxes` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyPropertyTaxes(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )

  /**
   * One `tooltip` object: its type name and the spread `MortgageTooltipInlineFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class Tooltip(
    val __typename: String,
    val mortgageTooltipInlineFragment: MortgageTooltipInlineFragment
  )
}
