package com.galvedex.android.hdp.offeradvisor.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferAdvisorState

/**
 * Builds the offer advisor hub module for a state result.
 */
interface OfferAdvisorModuleFactory {
    fun create(stateResult: HdpUiStateResult<OfferAdvisorState>): HdpModuleType
}
