package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment HdpNeighborhoodFragment on Property { __typename zipcode parentRegion { name }
 * ...HdpNearbySchoolsFragment ...HdpGettingAroundFragment ...HdpLocalExpertsFragment
 * ...HdpLocalLegalProtectionsFragment }. The four spreads are on Property itself, so each is always
 * present.
 */
data class HdpNeighborhoodFragment(
  val __typename: String,
  val zipcode: String?,
  val parentRegion: ParentRegion?,
  val hdpNearbySchoolsFragment: HdpNearbySchoolsFragment,
  val hdpGettingAroundFragment: HdpGettingAroundFragment,
  val hdpLocalExpertsFragment: HdpLocalExpertsFragment,
  val hdpLocalLegalProtectionsFragment: HdpLocalLegalProtectionsFragment,
) : Executable.Data {
  data class ParentRegion(
    val name: String?,
  )
}
