package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgageHeroFragment on MortgageHero`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgageHeroFragment(
  val bodyText: String?,
  val estMonthlyPayment: String?,
  val showTitleTooltip: Boolean?,
  val title: String?,
  val cta: Cta?,
  val monthlyHOAFees: MonthlyHOAFees?,
  val monthlyPrincipalAndInterest: MonthlyPrincipalAndInterest?,
  val monthlyTaxesAndInsurance: MonthlyTaxesAndInsurance?,
  val titleTooltip: TitleTooltip?
) : Executable.Data {
  /**
   * One `cta` object: its type name and the spread `MortgageCTAFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class Cta(
    val __typename: String,
    val mortgageCTAFragment: MortgageCTAFragment
  )

  /**
   * One `monthlyHOAFees` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyHOAFees(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )

  /**
   * One `monthlyPrincipalAndInterest` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyPrincipalAndInterest(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )

  /**
   * One `monthlyTaxesAndInsurance` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyTaxesAndInsurance(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )

  /**
   * One `titleTooltip` object: its type name and the spread `MortgageTooltipInlineFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class TitleTooltip(
    val __typename: String,
    val mortgageTooltipInlineFragment: MortgageTooltipInlineFragment
  )
}
