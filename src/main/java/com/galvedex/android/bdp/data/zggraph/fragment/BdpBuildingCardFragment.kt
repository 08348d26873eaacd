/*
 * Holds one building card's response values, each property nullable, and implements
 * Executable.Data so it can serve as GraphQL response data. BedroomGroup carries a bedroom label
 * and Photo a URL, and every construction of these classes logs an entry through ReaperInternal.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

public data class BdpBuildingCardFragment(
  public val bedroomGroups: List<BedroomGroup?>?,
  public val buildingAddress: String?,
  public val buildingName: String?,
  public val lotId: String?,
  public val latitude: Double?,
  public val longitude: Double?,
  public val maxPrice: Int?,
  public val minBaths: Double?,
  public val minBeds: Int?,
  public val minLivingArea: Int?,
  public val minPrice: Int?,
  public val photo: Photo?,
  public val listPriceIncludesRequiredMonthlyFees: Boolean?,
  public val state: String?,
  public val providerListingId: String?
) : Executable.Data {

  /**
   * The id passed here differs from the ids used in the nested classes.
   */
  init {
      ReaperInternal.logMethodEntry(-5879966619186972260L)
  }

  public data class BedroomGroup(
    public val beds: String?
  ) {

    init {
        ReaperInternal.logMethodEntry(-6014339487531059965L)
    }

  }

  public data class Photo(
    public val url: String?
  ) {

    init {
        ReaperInternal.logMethodEntry(8441599958126796723L)
    }

  }
}
