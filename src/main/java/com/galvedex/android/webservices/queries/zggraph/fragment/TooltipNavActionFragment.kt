package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename
 * ...ZHLTooltipFragment } }. The tooltip itself may be null.
 */
data class TooltipNavActionFragment(
  val tooltip: Tooltip?,
) : Executable.Data {
  /**
   * ZHLTooltipFragment is spread on ZHLTooltip, the field's own type, so it is always present.
   */
  data class Tooltip(
    val __typename: String,
    val zhlTooltipFragment: ZHLTooltipFragment,
  )
}
