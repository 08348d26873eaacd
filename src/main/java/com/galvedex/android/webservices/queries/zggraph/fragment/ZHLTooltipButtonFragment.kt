package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

/**
 * fragment ZHLTooltipButtonFragment on ZHLTooltipButton { icon title navAction { __typename
 * analyticsTag ...TooltipNavActionFragment } }.
 */
data class ZHLTooltipButtonFragment(
  val icon: ZHLRatesSource,
  val title: String?,
  val navAction: NavAction,
) : Executable.Data {
  /**
   * TooltipNavActionFragment is spread on ZHLTooltipNavAction, the field's own type, so it is
   * always present.
   */
  data class NavAction(
    val __typename: String,
    val analyticsTag: String,
    val tooltipNavActionFragment: TooltipNavActionFragment,
  )
}
