package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgageCreditRangeSectionFragment on MortgageCreditRangeSection`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgageCreditRangeSectionFragment(
  val labelCopy: String?,
  val rangeDropdownItems: RangeDropdownItems?,
  val tooltip: Tooltip?
) : Executable.Data {
  /**
   * One `rangeDropdownItems` object: its type name and the spread `MortgageUICreditRangesFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class RangeDropdownItems(
    val __typename: String,
    val mortgageUICreditRangesFragment: MortgageUICreditRangesFragment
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
