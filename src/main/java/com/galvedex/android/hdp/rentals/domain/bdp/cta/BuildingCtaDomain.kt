/*
 * Holds the call-to-action state for a building page. BuildingCtaDomainBuilderImpl fills it in
 * from a fetched fragment and optional viewer info.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.cta

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.rentals.domain.bdp.instanttour.BuildingInstantTourDomain
import com.galvedex.android.rentalhdp.cta.domain.RentalApplicationType

/**
 * Every field has a default, so a no-argument instance means: not waitlisted, no instant tour, on
 * market, no application type.
 */
data class BuildingCtaDomain(
    val isWaitListed: Boolean = false,
    val isInstantTour: Boolean = false,
    val instantTourDomain: BuildingInstantTourDomain? = null,
    val isOffMarket: Boolean = false,
    val isLowTierMarket: Boolean = false,
    val isHousingConnector: Boolean = false,
    val applicationType: RentalApplicationType = RentalApplicationType.NONE,
    val providerListingId: String? = null
) : DomainPart
