package com.galvedex.android.hdp.rentals.ui.homemetrics

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Creates the rental listing's home metrics module.
 */
interface RentalHubAndSpokeHomeMetricsModuleFactory {
    fun create(state: RentalHubAndSpokeHomeMetricsState): HdpModuleType
}
