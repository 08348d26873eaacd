/*
 * Binds WaysToSellModuleFactory in AppScope with a constructor that takes nothing.
 */
package com.galvedex.android.hdp.waystosell.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.waystosell.ui.WaysToSellModuleFactory
import com.galvedex.android.hdp.waystosell.ui.WaysToSellState
import javax.inject.Inject

/**
 * Wraps each state in a new [WaysToSellModuleImpl].
 */
@ContributesBinding(AppScope::class)
class WaysToSellModuleFactoryImpl @Inject constructor() : WaysToSellModuleFactory {
    /**
     * Does not look inside the state; callers see the result only as an HdpModuleType.
     */
    override fun create(state: WaysToSellState): HdpModuleType = WaysToSellModuleImpl(state)
}
