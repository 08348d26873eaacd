package com.galvedex.android.hdp.marketsnapshot.view

import androidx.compose.runtime.Composable
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Renders the market snapshot card inside another screen, sending its user events to onEvent.
 */
interface MarketSnapshotCardProvider {
    @Composable
    fun ProvideMarketSnapshotV2Card(state: MarketInsightsV2State, onEvent: (HdpUserEvent) -> Unit)
}
