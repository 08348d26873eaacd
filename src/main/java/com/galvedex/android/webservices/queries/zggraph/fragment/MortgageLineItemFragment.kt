package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgageLineItemFragment on MortgageLineItem`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgageLineItemFragment(
  val copy: String?,
  val percentageOfTotal: Int?,
  val showTooltip: Boolean?,
  val tooltipCopy: String?,
  val value: String?,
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
