/*
 * Binds MarketValueHubModuleFactory in the app scope to a stateless factory. It wraps every hub
 * state result, loading and error included, without changing it.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.marketvalue.ui.MarketValueHubModuleFactory
import com.galvedex.android.hdp.marketvalue.ui.MarketValueHubState
import javax.inject.Inject

/**
 * Wraps each hub state result in a new [MarketValueHubModule].
 */
@ContributesBinding(AppScope::class)
class MarketValueHubModuleFactoryImpl @Inject constructor() : MarketValueHubModuleFactory {
    /**
     * Builds a new module on each call; nothing is cached.
     */
    override fun create(state: HdpUiStateResult<MarketValueHubState>): HdpModuleType =
        MarketValueHubModule(state)
}
