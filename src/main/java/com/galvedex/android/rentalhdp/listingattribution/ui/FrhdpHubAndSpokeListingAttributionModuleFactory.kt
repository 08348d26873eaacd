package com.galvedex.android.rentalhdp.listingattribution.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Creates the rental listing's attribution module.
 */
interface FrhdpHubAndSpokeListingAttributionModuleFactory {
    fun create(state: RentalListingAttributionState): HdpModuleType
}
