/*
 * Builds a BuyAbilityHubModule from the affordability state result, through the injectable
 * HdpModuleTypeFactory contract.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import javax.inject.Inject
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

public class BuyAbilityHubModuleFactory @Inject constructor() : HdpModuleTypeFactory<HdpUiStateResult<AffordabilityState>> {
    /**
     * Each call wraps the given state in a new module; nothing is cached.
     */
    override fun create(state: HdpUiStateResult<AffordabilityState>): BuyAbilityHubModule = BuyAbilityHubModule(state)
}
