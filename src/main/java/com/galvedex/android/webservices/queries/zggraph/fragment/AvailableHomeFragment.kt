package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Apollo fragment data for `fragment AvailableHomeFragment on NcListing`: a community's home for
 * sale, with its move-in readiness and date, year built and street address beside the shared
 * [CommunityHomeFragment] facts.
 */
data class AvailableHomeFragment(
  val property: Property?
) : Fragment.Data {
  data class Property(
    val __typename: String,
    val moveInReady: Boolean?,
    val moveInCompletionDate: Any?,
    val yearBuilt: Int?,
    val address: Address?,
    val communityHomeFragment: CommunityHomeFragment
  )

  data class Address(
    val streetAddress: String?,
    val city: String?,
    val state: String?
  )
}
