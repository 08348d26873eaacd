package com.galvedex.android.hdp.refiestimate.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment ListingSubTypeFragment on Property`; the sub-type and each of
 * its flags may be null.
 */
@StabilityInferred(parameters = 0)
data class ListingSubTypeFragment(
  val listing_sub_type: Listing_sub_type?
) : Executable.Data {
  /**
   * The flags under listing_sub_type, named with the schema's spelling.
   */
  @StabilityInferred(parameters = 0)
  data class Listing_sub_type(
    val is_FSBA: Boolean?,
    val is_FSBO: Boolean?,
    val is_pending: Boolean?,
    val is_newHome: Boolean?,
    val is_foreclosure: Boolean?,
    val is_comingSoon: Boolean?,
    val is_bankOwned: Boolean?,
    val is_forAuction: Boolean?,
    val is_openHouse: Boolean?
  )
}
