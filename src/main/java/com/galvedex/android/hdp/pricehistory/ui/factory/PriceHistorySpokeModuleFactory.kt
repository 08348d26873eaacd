package com.galvedex.android.hdp.pricehistory.ui.factory

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.pricehistory.ui.PriceState

/**
 * Builds the price history spoke module.
 */
interface PriceHistorySpokeModuleFactory {
    fun create(state: PriceState): HdpModuleType
}
