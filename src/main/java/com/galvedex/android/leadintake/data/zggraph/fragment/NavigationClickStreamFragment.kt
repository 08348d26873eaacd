package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.AnalyticClickStreamEventFragment

/**
 * fragment NavigationClickStreamFragment on ZHLUniversalLeadFormNavigationClickstream
 * { close { __typename ...AnalyticClickStreamEventFragment } back { ... } next { ... } }: the
 * clickstream events of the form's close, back and next buttons; each is null when the server
 * sends none.
 */
data class NavigationClickStreamFragment(
  val close: Close?,
  val back: Back?,
  val next: Next?
) : Executable.Data {
  data class Close(
    val __typename: String,
    val analyticClickStreamEventFragment: AnalyticClickStreamEventFragment
  )

  data class Back(
    val __typename: String,
    val analyticClickStreamEventFragment: AnalyticClickStreamEventFragment
  )

  data class Next(
    val __typename: String,
    val analyticClickStreamEventFragment: AnalyticClickStreamEventFragment
  )
}
