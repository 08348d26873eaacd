package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A tooltip: title and body, extra content blocks, and the event fired when it opens.
 */
data class BoltronUITooltipFragment(
  val __typename: String,
  val title: String?,
  val body: String,
  val contentBlocks: List<ContentBlock>?,
  val analyticsEvent: AnalyticsEvent?,
) : Fragment.Data {

  data class ContentBlock(
    val __typename: String,
    val boltronUICustomSlotWidgetFragment: BoltronUICustomSlotWidgetFragment,
  )

  data class AnalyticsEvent(
    val __typename: String,
    val boltronUIUnifiedAnalyticsEventFragment: BoltronUIUnifiedAnalyticsEventFragment,
  )
}
