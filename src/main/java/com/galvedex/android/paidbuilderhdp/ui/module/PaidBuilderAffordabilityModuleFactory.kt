/*
 * Delegates to the shared affordability factory. It passes the state result through unchanged and
 * returns that factory's hub-and-spoke module. Because it suspends, it must be called from a
 * coroutine.
 */
package com.galvedex.android.paidbuilderhdp.ui.module

import com.galvedex.android.hdp.affordability.ui.AffordabilityModuleFactory
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

/**
 * The paid builder page's affordability module: the listing pages' affordability hub and spoke.
 */
class PaidBuilderAffordabilityModuleFactory @Inject constructor(
    private val affordabilityModuleFactory: AffordabilityModuleFactory,
) {
    suspend fun create(state: HdpUiStateResult<AffordabilityState>): HdpSpokeModule =
        affordabilityModuleFactory.create(state)
}
