package com.galvedex.android.hdp.marketsnapshot.view.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.marketsnapshot.view.MarketInsightsV2ModuleFactory
import com.galvedex.android.hdp.marketsnapshot.view.MarketInsightsV2State
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotCardProvider
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotModuleFactory
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotState
import javax.inject.Inject

/**
 * Draws the market snapshot card once its state has loaded, and nothing while it loads or after
 * an error.
 */
class MarketSnapshotModule(
    private val stateResult: HdpUiStateResult<MarketInsightsV2State>,
    private val cardProvider: MarketSnapshotCardProvider,
) : HdpModuleType {
    override val triggerObject: String = "market_snapshot_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        if (stateResult is HdpUiStateResult.Success) {
            cardProvider.ProvideMarketSnapshotV2Card(stateResult.uiState, eventHandler)
        }
    }
}

@ContributesBinding(AppScope::class)
class MarketSnapshotModuleFactoryImpl @Inject constructor(
    private val cardProvider: MarketSnapshotCardProvider,
) : MarketSnapshotModuleFactory {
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

@ContributesBinding(AppScope::class)
class MarketInsightsV2ModuleFactoryImpl @Inject constructor(
    private val cardProvider: MarketSnapshotCardProvider,
) : MarketInsightsV2ModuleFactory {
    override fun create(marketInsightsV2State: HdpUiStateResult<MarketInsightsV2State>): HdpModuleType =
        MarketSnapshotModule(stateResult = marketInsightsV2State, cardProvider = cardProvider)
}
