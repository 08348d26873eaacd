/*
 * Supplies the app-scope binding for BdpListingAttributionModuleFactory: Anvil contributes this
 * class, so injecting the interface yields it, and each create call wraps the given state in a new
 * BdpListingAttributionModule.
 */
package com.galvedex.android.bdp.listingAttribution.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.listingAttribution.ui.BdpListingAttributionModuleFactory
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class BdpListingAttributionModuleFactoryImpl @Inject constructor() : BdpListingAttributionModuleFactory {
    override fun create(state: BdpListingAttributionState): BdpListingAttributionModule =
        BdpListingAttributionModule(state)
}
