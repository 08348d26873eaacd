/*
 * Anvil binds this factory as the RentalHubAndSpokeHomeMetricsModuleFactory in AppScope. It holds
 * no state, so each create call only wraps the given metrics state in a new
 * RentalHubAndSpokeHomeMetricsModule.
 */
package com.galvedex.android.hdp.rentals.ui.homemetrics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.rentals.ui.homemetrics.RentalHubAndSpokeHomeMetricsModuleFactory
import com.galvedex.android.hdp.rentals.ui.homemetrics.RentalHubAndSpokeHomeMetricsState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalHubAndSpokeHomeMetricsModuleFactoryImpl @Inject constructor() : RentalHubAndSpokeHomeMetricsModuleFactory {
    /**
     * The return type is widened to HdpModuleType, so callers see only the module contract.
     */
    override fun create(state: RentalHubAndSpokeHomeMetricsState): HdpModuleType = RentalHubAndSpokeHomeMetricsModule(state)
}
