package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }.
 */
data class ZHLStandardTooltipFragment(
  val title: String,
  val heading: String?,
  val body: String?,
) : Executable.Data
