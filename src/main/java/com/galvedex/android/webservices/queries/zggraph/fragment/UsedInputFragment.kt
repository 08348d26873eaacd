/*
 * Models the inputs a response reports as used, namely a credit score range, down payment amount
 * and percent, and loan terms, as nested immutable data classes usable as Apollo Executable.Data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm

@StabilityInferred(parameters = 1)
data class UsedInputFragment(
  val usedInputs: UsedInputs?
) : Executable.Data {
  /**
   * Amount and percent are independent fields; nothing here derives one from the other or from the
   * percent-preference flag.
   */
  @StabilityInferred(parameters = 1)
  public data class UsedInputs(
    val creditScore: CreditScore?,
    val downPaymentAmount: Double?,
    val downPaymentPercent: Double?,
    val loan: Loan?,
    val fromFinancialProfile: Boolean?,
    val isDownpaymentPreferencePercent: Boolean?
  )

  @StabilityInferred(parameters = 1)
  public data class CreditScore(
    val creditScoreMax: Int?,
    val creditScoreMin: Int?,
    val rangeType: CreditScoreRangeType?
  )

  @StabilityInferred(parameters = 1)
  public data class Loan(
    val loanTypeTerm: LoanTypeTerm?,
    val rate: Double?,
    val rateSource: String?
  )
}
