package com.galvedex.android.hdp.seller.demand.pub

import com.galvedex.android.off.market.hdp.data.sellability.SellabilityMetrics
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * UI state for the Sellability module.
 * Contains all data needed to render the component.
 */
data class SellabilityState(
    val metrics: SellabilityMetrics,
    val zestimate: Long,
    val isShowcaseListingChecked: Boolean = false,
    val zpid: Int? = null,
    val ctaType: CtaType = CtaType.Unclaimed,
    val upsellType: UpsellType? = null
) {
    /**
     * Defines the CTA type.
     */
    sealed class CtaType {
        /**
         * Unclaimed is the default ctaType. SellabilityStateBuilder ranks UpsellEligible above
         * Claimed, so a claimed home with a Miso upsell gets UpsellEligible.
         */
        data object Loading : CtaType()
        data object Claimed : CtaType()
        data object Unclaimed : CtaType()
        data object UpsellEligible : CtaType()
    }
}
