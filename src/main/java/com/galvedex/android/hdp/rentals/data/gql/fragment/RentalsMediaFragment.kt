/*
 * Holds a rentals media result: its type name, an optional street-view image URL, and three
 * required embedded fragments (MediaFragment, VirtualTourFragment and ImxFragment).
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment

data class RentalsMediaFragment(
  val __typename: String,
  val streetViewImageUrl: String?,
  val mediaFragment: MediaFragment,
  val virtualTourFragment: VirtualTourFragment,
  val imxFragment: ImxFragment,
) : Executable.Data {
  /**
   * Runs on every construction, including copy calls, and passes a fixed constant to
   * ReaperInternal.logMethodEntry.
   */
  init {
    ReaperInternal.logMethodEntry(-267039262954007898L)
  }
}
