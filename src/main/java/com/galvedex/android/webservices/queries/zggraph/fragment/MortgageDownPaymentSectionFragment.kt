package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgageDownPaymentSectionFragment on MortgageDownPaymentSection`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgageDownPaymentSectionFragment(
  val amountCopy: String?,
  val amountInCurrency: String?,
  val currencyHelperText: String?,
  val downpaymentCopy: String?,
  val helperText: String?,
  val inPercentage: String?,
  val percentageCopy: String?,
  val percentageHelperText: String?,
  val usePercentage: Boolean?,
  val tooltip: Tooltip?
) : Executable.Data {
  /**
   * One `tooltip` object: its type name and the spread `MortgageTooltipInlineFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class Tooltip(
    val __typename: String,
    val mortgageTooltipInlineFragment: MortgageTooltipInlineFragment
  )
}
