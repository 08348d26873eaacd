package com.galvedex.android.hdp.waystosell.ui

import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Builds the ways-to-sell hub state for a home; offMarketExperimentsModuleId is the tracking token
 * of the partner-agent option.
 */
interface WaysToSellStateBuilder {
    fun buildWaysToSellHub(
        zpid: Int,
        isListingTransparencyEnabled: Boolean,
        upsellType: UpsellType?,
        offMarketExperimentsModuleId: String,
    ): WaysToSellState
}
