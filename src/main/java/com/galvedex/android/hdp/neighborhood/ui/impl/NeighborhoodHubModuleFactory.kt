/*
 * Builds a NeighborhoodHubModule from a neighborhood hub state result, acting as the injectable
 * factory for this module type.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodHubState
import javax.inject.Inject

class NeighborhoodHubModuleFactory @Inject constructor() :
    HdpModuleTypeFactory<HdpUiStateResult<NeighborhoodHubState>> {
    /**
     * The return type is narrowed to NeighborhoodHubModule, and the state result is passed
     * straight to its constructor.
     */
    override fun create(state: HdpUiStateResult<NeighborhoodHubState>): NeighborhoodHubModule =
        NeighborhoodHubModule(state)
}
