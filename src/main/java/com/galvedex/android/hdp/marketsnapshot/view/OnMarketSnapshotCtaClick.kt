package com.galvedex.android.hdp.marketsnapshot.view

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The market snapshot button was clicked; carries the market shown and what the button offers.
 */
data class OnMarketSnapshotCtaClick(
    val marketType: MarketType,
    val ctaType: MarketSnapshotState.CtaType,
) : HdpUserEvent
