/*
 * Declares the one analytics call that reports a tableau CTA impression, tagged with the ingress
 * source that led to it.
 */
package com.galvedex.android.buyability.analytics

import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerAnalyticsConstants.BuyingPowerIngressSource

interface BuyAbilityAnalyticsUseCase {
    /**
     * Send tableau CTA interaction and impression
     * @param ingress
     *     - Ingress Enum
     */
    fun trackCtaInteractionImpressionForTableau(ingress: BuyingPowerIngressSource)
}
