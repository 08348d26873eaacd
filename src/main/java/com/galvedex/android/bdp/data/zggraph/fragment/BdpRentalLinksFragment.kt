package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BdpRentalLinksFragment on Property { rentZestimateURL marketTrendsURL }. Both links may
 * be null.
 */
data class BdpRentalLinksFragment(
  val rentZestimateURL: String?,
  val marketTrendsURL: String?
) : Executable.Data
