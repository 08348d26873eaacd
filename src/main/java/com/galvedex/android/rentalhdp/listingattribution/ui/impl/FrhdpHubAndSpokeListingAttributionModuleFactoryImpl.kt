/*
 * Binds the listing attribution module factory for the app scope and keeps no state; each create
 * call wraps the given attribution state in a new hub-and-spoke attribution module.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.listingattribution.ui.FrhdpHubAndSpokeListingAttributionModuleFactory
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionState
import javax.inject.Inject

/**
 * Anvil contributes this class as the app-scope binding of the factory interface, so injecting the
 * interface yields it.
 */
@ContributesBinding(AppScope::class)
class FrhdpHubAndSpokeListingAttributionModuleFactoryImpl @Inject constructor() :
    FrhdpHubAndSpokeListingAttributionModuleFactory {
    /**
     * Nothing is cached: every call builds a fresh module around the state it is given.
     */
    override fun create(state: RentalListingAttributionState): HdpModuleType =
        FrhdpHubAndSpokeListingAttributionModule(state)
}
