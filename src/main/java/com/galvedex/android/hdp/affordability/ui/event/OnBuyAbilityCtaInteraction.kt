/*
 * Carries a buy-ability CTA interaction as a user event that is also a BuyAbilityCtaClick
 * analytics event, so one object serves both dispatch and tracking.
 */
package com.galvedex.android.hdp.affordability.ui.event

import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerAnalyticsConstants.BuyingPowerIngressSource
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * triggerLocation is private and kept only for equality, while triggerSource overrides the
 * analytics interface member that strategies read.
 */
data class OnBuyAbilityCtaInteraction(
    private val triggerLocation: String,
    override val triggerSource: String,
    val isUserEnrolled: Boolean,
    val hasNegativeOutcome: Boolean,
    val ingressSource: BuyingPowerIngressSource,
) : HdpUserEvent, BuyAbilityAnalyticsEvent.BuyAbilityCtaClick
