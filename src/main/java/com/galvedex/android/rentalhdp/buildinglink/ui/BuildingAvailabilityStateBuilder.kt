package com.galvedex.android.rentalhdp.buildinglink.ui

import com.galvedex.android.rentalhdp.buildinglink.domain.BuildingLinkDomain

/**
 * Maps the listing's building to the availability card; null when the building is unknown.
 */
interface BuildingAvailabilityStateBuilder {
    fun build(domain: BuildingLinkDomain): BuildingAvailabilityState?
}
