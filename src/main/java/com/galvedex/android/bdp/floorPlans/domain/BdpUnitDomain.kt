/*
 * Holds one rental unit's listing details as an immutable value. Every property has a default, so
 * callers can set only the fields they know, and copy() gives changed variants.
 */
package com.galvedex.android.bdp.floorPlans.domain

import com.galvedex.android.bdp.floorPlans.data.FloorPlanThirdPartyVirtualTour
import com.galvedex.android.bdp.floorPlans.data.UnitListingType
import com.galvedex.android.bdp.floorPlans.data.UnitStudentHousingType

/**
 * Most fields are nullable and default to null, so an absent value stays apart from zero or an
 * empty string. listingType falls back to FOR_RENT and each flag to false.
 */
data class BdpUnitDomain(
    val zpid: String? = null,
    val unitNumber: String? = null,
    val beds: Int? = null,
    val baths: Double? = null,
    val price: Int? = null,
    val sqft: Int? = null,
    val availableFrom: String? = null,
    val availableFromDateStr: String? = null,
    val thirdPartyVirtualTour: FloorPlanThirdPartyVirtualTour? = null,
    val listingType: UnitListingType = UnitListingType.FOR_RENT,
    val photoUrl: String? = null,
    val isRoomForRent: Boolean = false,
    val isShowcaseListing: Boolean = false,
    val hasSpecialOffers: Boolean = false,
    val studentHousingType: UnitStudentHousingType? = null,
    val state: String? = null,
    val listPriceIncludesRequiredMonthlyFees: Boolean = false,
)
