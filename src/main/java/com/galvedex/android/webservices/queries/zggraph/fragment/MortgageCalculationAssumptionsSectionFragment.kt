package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgageCalculationAssumptionsSectionFragment on MortgageCalculationAssumptionsSection`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgageCalculationAssumptionsSectionFragment(
  val creditScore: CreditScore?,
  val downPayment: DownPayment?,
  val homePrice: HomePrice?,
  val interestRate: InterestRate?,
  val loanProgram: LoanProgram?,
  val title: String?
) : Executable.Data {
  /**
   * One `creditScore` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class CreditScore(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )

  /**
   * One `downPayment` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class DownPayment(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )

  /**
   * One `homePrice` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class HomePrice(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )

  /**
   * One `interestRate` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class InterestRate(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )

  /**
   * One `loanProgram` object: its type name and the spread `MortgageLineItemFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class LoanProgram(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment
  )
}
