/*
 * Declares a suspending factory that turns a price state result into the rental price history
 * spoke module.
 */
package com.galvedex.android.rentalhdp.pricehistory.ui

import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.ui.PriceState

/**
 * Creates the rental price history spoke module.
 */
interface RentalPriceHistoryHubModuleFactory {
    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun create(stateResult: HdpUiStateResult<PriceState>): HdpSpokeModule
}
