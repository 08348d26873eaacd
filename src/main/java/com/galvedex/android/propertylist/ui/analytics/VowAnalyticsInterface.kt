package com.galvedex.android.propertylist.ui.analytics

/**
 * What the homes list drawer reports about the VOW rollup card; [VowAnalytics] sends it.
 */
interface VowAnalyticsInterface {

    fun trackVowRollupCardImpression()

    fun trackVowRollupCardCtaClicked()
}
