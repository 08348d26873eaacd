package com.galvedex.android.hdp.marketsnapshot.view

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Turns a built market insights (second version) state into the module a listing page shows.
 */
interface MarketInsightsV2ModuleFactory {
    fun create(marketInsightsV2State: HdpUiStateResult<MarketInsightsV2State>): HdpModuleType
}
