package com.galvedex.android.hdp.seller.demand.pub

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Creates the seller demand hub module for a built [SellabilityState].
 */
interface SellabilityModuleFactory {
    fun create(state: SellabilityState): HdpModuleType
}
