/*
 * Supplies the hub module for a climate state result: create wraps the given result, unchanged, in
 * a new ClimateDataHubModule on every call.
 */
package com.galvedex.android.hdp.climatedata.ui.impl

import javax.inject.Inject
import com.galvedex.android.hdp.climatedata.ui.impl.compose.ClimateDataHubModule
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

class ClimateDataHubModuleFactory @Inject constructor() : HdpModuleTypeFactory<HdpUiStateResult<ClimateDataHubState>> {
    override fun create(state: HdpUiStateResult<ClimateDataHubState>): ClimateDataHubModule {
        return ClimateDataHubModule(state)
    }
}
