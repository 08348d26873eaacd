/*
 * Anvil binds this factory as the SellabilityModuleFactory in AppScope. It is injected with no
 * dependencies and keeps no state between calls.
 */
package com.galvedex.android.hdp.seller.demand.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.seller.demand.pub.SellabilityModuleFactory
import com.galvedex.android.hdp.seller.demand.pub.SellabilityState
import javax.inject.Inject

/**
 * Each call makes a new module that draws the given state.
 */
@ContributesBinding(AppScope::class)
class SellabilityModuleFactoryImpl @Inject constructor() : SellabilityModuleFactory {
    /**
     * The new SellabilityModuleImpl is returned as HdpModuleType, so callers see only the module
     * contract.
     */
    override fun create(state: SellabilityState): HdpModuleType = SellabilityModuleImpl(state)
}
