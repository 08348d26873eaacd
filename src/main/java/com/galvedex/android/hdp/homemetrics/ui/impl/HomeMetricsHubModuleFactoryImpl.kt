package com.galvedex.android.hdp.homemetrics.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubModuleFactory
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsModuleState
import javax.inject.Inject

/**
 * Wraps each state result in a new [HomeMetricsHubModule], which draws the metrics once the state
 * has loaded and nothing while it loads or after an error.
 */
@ContributesBinding(AppScope::class)
class HomeMetricsHubModuleFactoryImpl @Inject constructor() : HomeMetricsHubModuleFactory {
    override fun create(stateResult: HdpUiStateResult<HomeMetricsModuleState>): HdpModuleType =
        HomeMetricsHubModule(stateResult)
}
