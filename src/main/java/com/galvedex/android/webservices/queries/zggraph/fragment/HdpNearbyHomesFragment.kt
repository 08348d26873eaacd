/*
 * Holds the nearbyHomes result as a nullable list whose entries may also be null, each entry
 * pairing a type name with its mini card data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class HdpNearbyHomesFragment(
  val nearbyHomes: List<NearbyHome?>?,
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class NearbyHome(
    val __typename: String,
    val hdpMiniCardFragment: HdpMiniCardFragment,
  )
}
