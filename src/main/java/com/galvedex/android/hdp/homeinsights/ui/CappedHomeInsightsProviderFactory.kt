package com.galvedex.android.hdp.homeinsights.ui

/**
 * Makes the provider that draws a [CappedHomeInsightsState].
 */
interface CappedHomeInsightsProviderFactory {
    fun create(state: CappedHomeInsightsState): CappedHomeInsightsProvider
}
