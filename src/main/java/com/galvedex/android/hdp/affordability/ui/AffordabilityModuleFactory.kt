package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Creates the affordability modules of a listing page.
 */
interface AffordabilityModuleFactory {
    suspend fun create(
        stateResult: HdpUiStateResult<AffordabilityState>
    ): HdpSpokeModule
}
