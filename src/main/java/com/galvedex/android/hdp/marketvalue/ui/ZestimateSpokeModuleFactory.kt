package com.galvedex.android.hdp.marketvalue.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Builds the Zestimate section of the market value spoke.
 */
interface ZestimateSpokeModuleFactory {
    fun create(state: ZestimateState): HdpModuleType
}
