/*
 * Binds MarketInsightsV2ModuleFactory across the app scope. Every module it makes gets this
 * factory's one injected MarketSnapshotCardProvider, so the listing page draws the same card as
 * other screens.
 */
package com.galvedex.android.hdp.marketsnapshot.view.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.marketsnapshot.view.MarketInsightsV2ModuleFactory
import com.galvedex.android.hdp.marketsnapshot.view.MarketInsightsV2State
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotCardProvider
import javax.inject.Inject

/**
 * Wraps each market insights state in a [MarketSnapshotModule].
 */
@ContributesBinding(AppScope::class)
class MarketInsightsV2ModuleFactoryImpl @Inject constructor(
    private val cardProvider: MarketSnapshotCardProvider,
) : MarketInsightsV2ModuleFactory {
    /**
     * The state result is passed as is, loading and error results included; how each is drawn is
     * left to the module.
     */
    override fun create(marketInsightsV2State: HdpUiStateResult<MarketInsightsV2State>): HdpModuleType =
        MarketSnapshotModule(stateResult = marketInsightsV2State, cardProvider = cardProvider)
}
