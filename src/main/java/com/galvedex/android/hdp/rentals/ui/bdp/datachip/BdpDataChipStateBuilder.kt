package com.galvedex.android.hdp.rentals.ui.bdp.datachip

import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain

/**
 * Implementation is responsible for building the state of a data chip
 */
interface BdpDataChipStateBuilder {

    /**
     * Builds [BdpDataChipState] object based on the [BuildingDataChipDomain]
     * @param domain - domain model for data chip
     * @param contactStatusDomain - domain model for contact status
     * @param isHubAndSpoke - whether the hub and spoke chip should be used
     */
    suspend fun build(
        domain: BuildingDataChipDomain,
        contactStatusDomain: RentalContactStatusDomain,
        isHubAndSpoke: Boolean = false
    ): BdpDataChipState
}
