/*
 * Adapts a market insights state result to the listing page's module contract. The module keeps
 * the result and the card provider it was given. When composed, it hands the loaded state and the
 * page's event handler to that provider. Loading and error results draw nothing.
 */
package com.galvedex.android.hdp.marketsnapshot.view.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.marketsnapshot.view.MarketInsightsV2State
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotCardProvider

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
        // Success is the only result that carries a uiState. Because stateResult is a val, this
        // check smart-casts it for the call below.
        if (stateResult is HdpUiStateResult.Success) {
            cardProvider.ProvideMarketSnapshotV2Card(stateResult.uiState, eventHandler)
        }
    }
}
