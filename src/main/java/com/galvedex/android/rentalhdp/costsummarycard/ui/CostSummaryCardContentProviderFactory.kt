package com.galvedex.android.rentalhdp.costsummarycard.ui

/**
 * Creates the provider that draws the cost summary cards of a map state.
 */
interface CostSummaryCardContentProviderFactory {
    fun create(state: CostSummaryCardMapState): CostSummaryCardContentProvider
}
