/*
 * Carries the spoke impression as a user event that BuyAbilitySpokeImpressionStrategy accepts
 * through its BuyAbilitySpokeImpression cast.
 */
package com.galvedex.android.hdp.affordability.ui.event

import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerAnalyticsConstants.BuyingPowerIngressSource
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The strategy reads only triggerSource from this event. triggerLocation is private and
 * ingressSource is not used by that strategy.
 */
data class OnBuyAbilitySpokeImpression(
    private val triggerLocation: String,
    override val triggerSource: String,
    val ingressSource: BuyingPowerIngressSource,
) : HdpUserEvent, BuyAbilityAnalyticsEvent.BuyAbilitySpokeImpression {
    companion object
}
