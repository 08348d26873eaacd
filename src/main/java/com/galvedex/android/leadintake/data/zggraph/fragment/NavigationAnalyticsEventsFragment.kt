package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment NavigationAnalyticsEventsFragment on ZHLUniversalLeadFormNavigationAnalyticsEvents
 * { close { __typename ...LeadIntakeBoltronUIUnifiedAnalyticsEventFragment } back { ... } next { ... } }:
 * the analytics events of the form's close, back and next buttons; each is null when the server
 * sends none.
 */
data class NavigationAnalyticsEventsFragment(
  val close: Close?,
  val back: Back?,
  val next: Next?
) : Executable.Data {
  data class Close(
    val __typename: String,
    val leadIntakeBoltronUIUnifiedAnalyticsEventFragment: LeadIntakeBoltronUIUnifiedAnalyticsEventFragment
  )

  data class Back(
    val __typename: String,
    val leadIntakeBoltronUIUnifiedAnalyticsEventFragment: LeadIntakeBoltronUIUnifiedAnalyticsEventFragment
  )

  data class Next(
    val __typename: String,
    val leadIntakeBoltronUIUnifiedAnalyticsEventFragment: LeadIntakeBoltronUIUnifiedAnalyticsEventFragment
  )
}
