/*
 * Provides the app-scoped Anvil binding of OfferAdvisorModuleFactory, so injecting the interface
 * yields this factory.
 */
package com.galvedex.android.hdp.offeradvisor.ui

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferAdvisorState
import javax.inject.Inject

/**
 * Wraps each state result in a new [OfferAdvisorModule].
 */
@ContributesBinding(AppScope::class)
class OfferAdvisorModuleFactoryImpl @Inject constructor() : OfferAdvisorModuleFactory {
    /**
     * Loading and error results are wrapped as well, and the result is never null.
     */
    override fun create(stateResult: HdpUiStateResult<OfferAdvisorState>): HdpModuleType =
        OfferAdvisorModule(stateResult)
}
