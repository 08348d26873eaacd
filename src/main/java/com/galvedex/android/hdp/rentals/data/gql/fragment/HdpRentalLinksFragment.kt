package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment HdpRentalLinksFragment on Property { rentZestimateURL marketTrendsURL }. Both links may
 * be null.
 */
data class HdpRentalLinksFragment(
  val rentZestimateURL: String?,
  val marketTrendsURL: String?
) : Executable.Data
