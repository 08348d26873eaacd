/*
 * Supplies the hub module of the costs and fees section by wrapping the state result it is given.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.factory

import com.galvedex.android.bdp.costsAndFees.ui.impl.BdpCostsAndFeesHubModule
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

/**
 * Creates the hub module of the building's costs and fees spoke.
 */
internal class BdpCostsAndFeesHubModuleFactory @Inject constructor() :
    HdpModuleTypeFactory<HdpUiStateResult<BdpCostsAndFeesState>> {
    /**
     * Each call makes a new BdpCostsAndFeesHubModule around the given state, whether that state is
     * loading, an error or loaded.
     */
    override fun create(state: HdpUiStateResult<BdpCostsAndFeesState>): HdpModuleType =
        BdpCostsAndFeesHubModule(state)
}
