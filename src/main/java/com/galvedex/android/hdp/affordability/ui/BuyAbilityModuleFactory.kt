package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Creates the BuyAbility modules of a listing page.
 */
interface BuyAbilityModuleFactory {
    suspend fun create(
        state: HdpUiStateResult<AffordabilityState>
    ): HdpSpokeModule
}
