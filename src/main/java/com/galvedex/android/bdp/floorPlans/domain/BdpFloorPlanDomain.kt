/*
 * Gathers a floor plan's listing data into one data-class value that holds sizes, a price range,
 * media and tour links, its units, lease-term options and housing flags.
 */
package com.galvedex.android.bdp.floorPlans.domain

import com.galvedex.android.bdp.floorPlans.data.FloorPlanThirdPartyVirtualTour
import com.galvedex.android.bdp.floorPlans.data.UnitLeaseTerm

/**
 * Every property has a default, so an instance can be built from any subset of fields: missing
 * scalars stay null, flags stay false and lists stay empty, while photo and amenity entries may be
 * null.
 */
data class BdpFloorPlanDomain(
    val zpid: String? = null,
    val description: String? = null,
    val beds: Int? = null,
    val baths: Double? = null,
    val sqft: Int? = null,
    val unitPhotoUrls: List<String?> = emptyList(),
    val leaseTerm: String? = null,
    val maxPrice: Int? = null,
    val minPrice: Int? = null,
    val name: String? = null,
    val floorPlanPhotoUrl: String? = null,
    val floorPlanVrModelUrl: String? = null,
    val thirdPartyVirtualTour: FloorPlanThirdPartyVirtualTour? = null,
    val units: List<BdpUnitDomain> = emptyList(),
    val amenityDetails: List<String?> = emptyList(),
    val depositAndFees: Double? = null,
    val isSharedOrPrivate: Boolean = false,
    val studentHousingTitle: String? = null,
    val hasStudentHousing: Boolean = false,
    val unitLeaseTerms: List<UnitLeaseTerm> = emptyList(),
    val isLowIncome: Boolean = false,
    val isSeniorHousing: Boolean = false,
    val state: String? = null,
    val listPriceIncludesRequiredMonthlyFees: Boolean = false,
)
