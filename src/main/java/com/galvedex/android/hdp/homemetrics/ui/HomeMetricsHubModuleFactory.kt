package com.galvedex.android.hdp.homemetrics.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Turns a built home metrics state into the hub module a listing page shows.
 */
interface HomeMetricsHubModuleFactory {
    fun create(stateResult: HdpUiStateResult<HomeMetricsModuleState>): HdpModuleType
}
