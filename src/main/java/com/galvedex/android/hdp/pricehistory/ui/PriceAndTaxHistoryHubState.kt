package com.galvedex.android.hdp.pricehistory.ui

/**
 * State of Price & Tax History Hub
 */
data class PriceAndTaxHistoryHubState(
    val initialTab: PriceAndTaxHistoryTab = PriceAndTaxHistoryTab.PriceHistory,
)
