package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

/**
 * fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat:
 * FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename
 * ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip {
 * __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }. fullValue and
 * compactValue are the same value field asked for in two sizes.
 */
data class BuyingPowerValueLabelFragment(
  val fullValue: String,
  val compactValue: String,
  val label: String,
  val tooltip: Tooltip?,
  val tooltipButton: TooltipButton?,
  val sublabel: String?,
) : Executable.Data {
  data class Tooltip(
    val __typename: String,
    val buyingPowerTooltipFragment: BuyingPowerTooltipFragment,
  )

  data class TooltipButton(
    val icon: ZHLRatesSource,
    val navAction: NavAction,
    val title: String?,
  )

  data class NavAction(
    val analyticsTag: String,
    val tooltip: Tooltip1?,
  )

  /**
   * onZHLStandardTooltip is set only when __typename is ZHLStandardTooltip.
   */
  data class Tooltip1(
    val __typename: String,
    val onZHLStandardTooltip: OnZHLStandardTooltip?,
  )

  data class OnZHLStandardTooltip(
    val title: String,
    val heading: String?,
    val body: String?,
  )
}
