/*
 * Makes buying power clickstream events a ZHLAnalyticsType, the type that
 * BuyingPowerAnalyticsIngress.impression takes.
 */
package com.galvedex.android.buyingpower.pub.analytics.types

import com.galvedex.android.buyingpower.pub.analytics.ZHLAnalyticsType
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerClickstreamTriggerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerEnvelopeInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerSemanticInfo

/**
 * Sealed, so a when over an event is exhaustive; Impression is its only case, and its buying power
 * block may be left null when an event has none.
 */
sealed interface BuyabilityAnalyticsEvent : ZHLAnalyticsType {
    /**
     * One clickstream event: its envelope, trigger and semantic blocks and the buying power block.
     */
    data class Impression(
        val envelopeInfo: BuyingPowerEnvelopeInfo,
        val triggerInfo: BuyingPowerClickstreamTriggerInfo,
        val semanticInfo: BuyingPowerSemanticInfo,
        val block: BuyingPowerInfo?
    ) : BuyabilityAnalyticsEvent
}
