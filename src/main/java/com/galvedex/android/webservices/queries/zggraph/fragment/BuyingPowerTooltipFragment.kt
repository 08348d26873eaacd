package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }.
 */
data class BuyingPowerTooltipFragment(
  val title: String,
  val heading: String?,
  val body: String?,
) : Executable.Data
