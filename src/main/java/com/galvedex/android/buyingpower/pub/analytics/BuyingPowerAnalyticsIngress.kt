package com.galvedex.android.buyingpower.pub.analytics

/**
 * Records buying power analytics events for the other features (BuyingPowerAnalyticsRecorder).
 */
interface BuyingPowerAnalyticsIngress {
    fun impression(zhlAnalyticsType: ZHLAnalyticsType)
}
