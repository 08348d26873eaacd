/*
 * Holds one GraphQL payment-data result as nested immutable data classes, where every field is
 * nullable, so any part of the response can be missing.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * Implements Apollo's Executable.Data, so it can serve as the data type of a generated executable
 * fragment, and the whole payload itself may be null.
 */
data class PersonalizedPaymentDataFragment(
  val personalizedPaymentData: PersonalizedPaymentData?
) : Executable.Data {
  public data class Assumptions(
    val creditScore: CreditScore?,
    val downPayment: DownPayment?,
    val homePrice: HomePrice?,
    val interestRate: InterestRate?,
    val loanProgram: LoanProgram?,
    val title: String?
  )

  public data class Breakdown(
    val monthlyHOADues: MonthlyHOADues?,
    val monthlyHomeInsurance: MonthlyHomeInsurance?,
    val monthlyPI: MonthlyPI?,
    val monthlyPMI: MonthlyPMI?,
    val monthlyPropertyTaxes: MonthlyPropertyTaxes?,
    val title: String?,
    val tooltip: Tooltip15?
  )

  public data class BreakdownHero(
    val bodyText: String?,
    val estMonthlyPayment: String?,
    val showTitleTooltip: Boolean?,
    val title: String?
  )

  /**
   * Cta and Cta1 have identical fields but are distinct types, so equals never matches across them
   * and neither can stand in for the other.
   */
  public data class Cta(
    val ctaCopyText: String?,
    val routingURL: String?
  )

  public data class Cta1(
    val ctaCopyText: String?,
    val routingURL: String?
  )

  public data class CreditRangeSection(
    val labelCopy: String?,
    val rangeDropdownItems: RangeDropdownItems?,
    val tooltip: Tooltip3?
  )

  /**
   * percentageOfTotal is an Int, so a fractional share cannot be represented here.
   */
  public data class CreditScore(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip5?
  )
}
