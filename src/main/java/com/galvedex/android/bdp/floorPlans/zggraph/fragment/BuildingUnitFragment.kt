/*
 * Holds one building unit's listing values as an immutable Apollo result type; every property is
 * nullable, so any field missing from a response is simply null.
 */
package com.galvedex.android.bdp.floorplans.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType

/**
 * As a data class, its equality, hashCode and copy cover all sixteen properties, including the
 * nested offers, tour and photo.
 */
data class BuildingUnitFragment(
  val zpid: String?,
  val unitNumber: String?,
  val beds: Int?,
  val baths: Double?,
  val price: Int?,
  val specialOffers: List<SpecialOffer>?,
  val sqft: Int?,
  val availableFrom: String?,
  val availableFromDateStr: String?,
  val thirdPartyVirtualTour: ThirdPartyVirtualTour?,
  val listingType: String?,
  val photo: Photo?,
  val isRoomForRent: Boolean?,
  val isShowcaseListing: Boolean?,
  val studentHousingType: StudentHousingType?,
  val listPriceIncludesRequiredMonthlyFees: Boolean?,
) : Executable.Data {
  /**
   * The list may be null, but its elements may not; each offer carries only a nullable
   * description.
   */
  data class SpecialOffer(
    val description: String?,
  )

  /**
   * All four values are independent nullable strings, so any of them may be absent.
   */
  data class ThirdPartyVirtualTour(
    val staticUrl: String?,
    val externalUrl: String?,
    val lightboxUrl: String?,
    val label: String?,
  )

  data class Photo(
    val url: String?,
  )
}
