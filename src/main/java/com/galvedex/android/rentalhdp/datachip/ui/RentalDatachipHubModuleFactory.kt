/*
 * Declares the factory that wraps a data chip state result in a module.
 */
package com.galvedex.android.rentalhdp.datachip.ui

import com.galvedex.android.hdp.framework.ui.module.HdpDataChipSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Creates the rental data chip module.
 */
interface RentalDatachipHubModuleFactory {
    /**
     * Suspends, so callers need a coroutine.
     */
    suspend fun create(stateResult: HdpUiStateResult<RentalDatachipState>): HdpDataChipSpokeModule
}
