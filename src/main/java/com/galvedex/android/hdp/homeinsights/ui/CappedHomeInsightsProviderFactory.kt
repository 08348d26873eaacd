package com.galvedex.android.hdp.homeinsights.ui

/**
 * Creates the provider that renders the given capped insights state.
 */
interface CappedHomeInsightsProviderFactory {
    fun create(state: CappedHomeInsightsState): CappedHomeInsightsProvider
}
