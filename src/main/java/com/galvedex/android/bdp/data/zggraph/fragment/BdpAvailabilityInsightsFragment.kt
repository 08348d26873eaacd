package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BdpAvailabilityInsightsFragment on Building. Nothing in the app reads a field of it (it has
 * no domain builder), so it selects only __typename.
 */
data class BdpAvailabilityInsightsFragment(
  val __typename: String
) : Executable.Data
