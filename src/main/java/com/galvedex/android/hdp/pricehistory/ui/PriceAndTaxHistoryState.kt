package com.galvedex.android.hdp.pricehistory.ui

/**
 * The price and tax history of a listing, and the hub's own state (its first tab).
 */
data class PriceAndTaxHistoryState(
    val priceState: PriceState,
    val taxState: TaxState,
    val hubState: PriceAndTaxHistoryHubState = PriceAndTaxHistoryHubState(),
)
