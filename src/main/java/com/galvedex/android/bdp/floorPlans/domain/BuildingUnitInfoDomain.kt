/*
 * Gathers a building's floor plans, the units in unGroupedUnits, and building-wide hours,
 * amenities, deposit terms and contact into one value that implements DomainPart.
 */
package com.galvedex.android.bdp.floorPlans.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Lists default to empty and the deposit and contact to null, so an instance built with no
 * arguments is valid.
 */
data class BuildingUnitInfoDomain(
    val floorPlans: List<BdpFloorPlanDomain> = emptyList(),
    val hoursOfOperation: List<String> = emptyList(),
    val commonUnitAmenities: List<String> = emptyList(),
    val leaseDeposit: UnitLeaseDeposit? = null,
    val listingOwnerContact: BuildingListingOwnerContact? = null,
    val isTrusted: Boolean = false,
    val unGroupedUnits: List<BdpUnitDomain> = emptyList(),
    val hasRoomForRent: Boolean = false,
    val state: String? = null,
    val listPriceIncludesRequiredMonthlyFees: Boolean = false,
) : DomainPart
