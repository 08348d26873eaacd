package com.galvedex.android.hdp.rentals.ui.bdp.datachip

import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain

/**
 * Implementation is responsible for building the state of a data chip
 */
interface BdpDataChipStateBuilder {

    /**
     * Builds [BdpDataChipState] object based on the [BuildingDataChipDomain]
     * @param domain - domain model for data chip
     * @param buildingDomain - domain model of the building, for its PPC link
     * @param contactFormDomain - domain model of the contact form, for its PPC link
     * @param contactStatusDomain - domain model for contact status
     */
    suspend fun build(
        domain: BuildingDataChipDomain,
        buildingDomain: BuildingDomain?,
        contactFormDomain: BuildingContactFormDomain?,
        contactStatusDomain: RentalContactStatusDomain?
    ): BdpDataChipState
}
