package com.galvedex.android.hdp.waystosell.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Turns a built ways-to-sell state into the module a listing page shows.
 */
interface WaysToSellModuleFactory {
    fun create(state: WaysToSellState): HdpModuleType
}
