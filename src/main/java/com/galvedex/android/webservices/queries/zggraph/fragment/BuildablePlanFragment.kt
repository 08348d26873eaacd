package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Apollo fragment data for `fragment BuildablePlanFragment on NcListing`: a plan the community's
 * builder offers, carrying only the shared [CommunityHomeFragment] facts.
 */
data class BuildablePlanFragment(
  val property: Property?
) : Fragment.Data {
  data class Property(
    val __typename: String,
    val communityHomeFragment: CommunityHomeFragment
  )
}
