/*
 * Immutable Apollo Executable.Data holder for a button widget's props; unlike the slot props, it
 * also carries an optional analytics event.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon

@Suppress("unused")
data class BoltronUIButtonWidgetPropsFragment(
  val id: String,
  val label: String,
  val variant: BoltronUIButtonWidgetVariant,
  val icon: BoltronUIIcon?,
  val analyticsEvent: AnalyticsEvent?,
  val behavior: Behavior
) : Executable.Data {
  /**
   * Keeps the GraphQL __typename beside the nested analytics event fragment; the whole wrapper is
   * null when no event is present.
   */
  data class AnalyticsEvent(
    val __typename: String,
    val leadIntakeBoltronUIUnifiedAnalyticsEventFragment: LeadIntakeBoltronUIUnifiedAnalyticsEventFragment
  )

  /**
   * Repeats the behavior fields inline rather than nesting a fragment.
   */
  data class Behavior(
    val id: String,
    val type: String,
    val eventType: String?
  )
}
