/*
 * Holds a button widget's parsed props. The id and label fields are non-null. The variant, icon,
 * behavior and analyticsEvent fields may be null when the response omits them or sends null.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon

/**
 * Button widget props: its label, look, what it does and what it reports.
 */
data class BoltronUIButtonWidgetPropsFragment(
  val id: String,
  val label: String,
  val variant: BoltronUIButtonWidgetVariant?,
  val icon: BoltronUIIcon?,
  val behavior: Behavior?,
  val analyticsEvent: AnalyticsEvent?,
) : Fragment.Data {

  data class Behavior(
    val id: String,
    val type: String,
    val eventType: String?,
  )

  /**
   * Pairs the object's __typename with the unified analytics-event fragment, which is parsed from
   * the same JSON object.
   */
  data class AnalyticsEvent(
    val __typename: String,
    val boltronUIUnifiedAnalyticsEventFragment: BoltronUIUnifiedAnalyticsEventFragment,
  )
}
