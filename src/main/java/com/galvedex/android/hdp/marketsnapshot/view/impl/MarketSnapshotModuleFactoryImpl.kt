/*
 * Turns a market snapshot state result into a drawable module by mapping it to the insights state
 * that MarketSnapshotModule reads. Success copies the fields across, while Loading and Error are
 * carried over, so the module's own Success check decides whether anything renders. The one
 * injected card provider is shared by every module this factory creates.
 */
package com.galvedex.android.hdp.marketsnapshot.view.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.marketsnapshot.view.MarketInsightsV2State
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotCardProvider
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotModuleFactory
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotState
import javax.inject.Inject

/**
 * Wraps each market snapshot state in a [MarketSnapshotModule], carrying its fields over to the
 * card's state.
 */
@ContributesBinding(AppScope::class)
class MarketSnapshotModuleFactoryImpl @Inject constructor(
    private val cardProvider: MarketSnapshotCardProvider,
) : MarketSnapshotModuleFactory {
    /**
     * Unlike buildMarketInsightsV2State, this mapping also copies ctaType from the snapshot state,
     * so a button set there reaches the card.
     */
    override fun create(marketSnapshotState: HdpUiStateResult<MarketSnapshotState>): HdpModuleType =
        MarketSnapshotModule(
            stateResult = when (marketSnapshotState) {
                is HdpUiStateResult.Success -> HdpUiStateResult.Success(
                    MarketInsightsV2State(
                        marketType = marketSnapshotState.uiState.marketType,
                        areaLabel = marketSnapshotState.uiState.areaLabel,
                        ctaType = marketSnapshotState.uiState.ctaType,
                    )
                )
                is HdpUiStateResult.Loading -> HdpUiStateResult.Loading
                is HdpUiStateResult.Error -> marketSnapshotState
            },
            cardProvider = cardProvider,
        )
}
