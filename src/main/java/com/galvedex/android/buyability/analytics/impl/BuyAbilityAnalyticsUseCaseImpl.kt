/*
 * Sends a buying-power impression event for the tableau CTA through BuyingPowerAnalyticsIngress.
 * The envelope, trigger and semantic values are fixed constants. Only the buying-power block
 * changes, and it is built from the given ingress source.
 */
package com.galvedex.android.buyability.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.buyability.analytics.BuyAbilityAnalyticsUseCase
import com.galvedex.android.buyingpower.pub.analytics.BuyingPowerAnalyticsIngress
import com.galvedex.android.buyingpower.pub.analytics.GetClickstreamBAUseCase
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerAnalyticsConstants.BuyingPowerIngressSource
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerClickstreamTriggerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerEnvelopeInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerSemanticInfo
import com.galvedex.android.buyingpower.pub.analytics.types.BuyabilityAnalyticsEvent
import javax.inject.Inject

/**
 * Anvil binds this class as the AppScope implementation of BuyAbilityAnalyticsUseCase.
 */
@ContributesBinding(AppScope::class)
class BuyAbilityAnalyticsUseCaseImpl @Inject constructor(private val buyingPowerAnalyticsIngress: BuyingPowerAnalyticsIngress): BuyAbilityAnalyticsUseCase {
    override fun trackCtaInteractionImpressionForTableau(ingress: BuyingPowerIngressSource) {
        // Each call creates a new GetClickstreamBAUseCase and passes it the ingress enum's value,
        // not the enum itself, to build the block. Each call sends exactly one impression.
        buyingPowerAnalyticsIngress.impression(
            zhlAnalyticsType = BuyabilityAnalyticsEvent.Impression(
                BuyingPowerEnvelopeInfo.BP_HDP_CTA_INTERACTION,
                BuyingPowerClickstreamTriggerInfo.BP_HDP_INGRESS_BUTTON,
                BuyingPowerSemanticInfo.BP_INTERACTION,
                GetClickstreamBAUseCase().getBuyingPowerBlock(buyingPowerIngressSource = ingress.value)
            )
        )
    }
}
