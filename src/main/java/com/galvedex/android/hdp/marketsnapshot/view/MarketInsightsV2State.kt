package com.galvedex.android.hdp.marketsnapshot.view

/**
 * View state of the market insights card (second version): the market type of the home's area and
 * the button that the card shows under it.
 */
data class MarketInsightsV2State(
    val marketType: MarketType,
    val areaLabel: String?,
    val ctaType: MarketSnapshotState.CtaType? = null,
)
