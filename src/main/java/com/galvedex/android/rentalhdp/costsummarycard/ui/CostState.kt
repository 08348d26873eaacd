package com.galvedex.android.rentalhdp.costsummarycard.ui

/**
 * One fee group of a cost summary card: an optional label, an optional intro text and its rows
 * keyed by fee.
 */
data class CostState(
    val title: String?,
    val subTitle: String?,
    val costRowStateMap: Map<String, ItemCostRowStateOptions>,
)
