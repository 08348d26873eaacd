package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body
 * breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename
 * ...BuyingPowerValueLabelFragment } disclaimer }. Both item lists may be null and may hold nulls.
 */
data class BuyingPowerBreakdownTooltipFragment(
  val title: String,
  val body: String?,
  val breakdownHeaderItems: List<BreakdownHeaderItem?>?,
  val breakdownItems: List<BreakdownItem?>?,
  val disclaimer: String?,
) : Executable.Data {
  data class BreakdownHeaderItem(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  data class BreakdownItem(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )
}
