package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment RentalsFfCommunityFragment on Property: the community facts of resoFacts (features, security, senior community, subdivision, region, elevation). Every field may be null.
 */
data class RentalsFfCommunityFragment(
  val resoFacts: ResoFacts?,
) : Executable.Data {
  data class ResoFacts(
    val communityFeatures: List<String?>?,
    val securityFeatures: List<String?>?,
    val isSeniorCommunity: Boolean?,
    val subdivisionName: String?,
    val cityRegion: String?,
    val municipality: String?,
    val elevation: Int?,
    val elevationUnits: String?,
  )
}
