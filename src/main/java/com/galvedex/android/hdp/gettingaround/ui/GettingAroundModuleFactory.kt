/*
 * A single factory method turns a built getting-around section into a listing page module.
 */
package com.galvedex.android.hdp.gettingaround.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Builds the getting-around module.
 */
interface GettingAroundModuleFactory {
    fun create(state: GettingAroundCollectionState): HdpModuleType
}
