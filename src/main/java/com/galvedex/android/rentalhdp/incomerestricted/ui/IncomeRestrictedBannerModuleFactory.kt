package com.galvedex.android.rentalhdp.incomerestricted.ui

import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Factory for creating an [HdpSpokeModule] with banner content based on an [IncomeRestrictedState]
 * describing any income restrictions associated with the property.
 */
interface IncomeRestrictedBannerModuleFactory {
    /**
     * Creates an income restricted banner module.
     */
    suspend fun create(stateResult: HdpUiStateResult<IncomeRestrictedState>): HdpSpokeModule
}
