package com.galvedex.android.off.market.hdp.experimentation.impl

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the off-market HDP, each known to the platform by its constant name.
 */
enum class OffMarketHdpFeatureFlags : BooleanFeatureFlag {
    SELLER_LISTING_TRANSPARENCY_FEAT,
    SELLER_OMHDP_LEGAL_DISCLAIMER_FEAT,
    CLAIMS_DISCOVERY_OMHDP_NUDGING_FEAT,
    HISTORICAL_PHOTOS_EXP,
    SELLER_MARKET_SNAPSHOT,
    SELLER_OMHDP_VR_EXP,
    SELLABILITY_EXP,
    OMHDP_CONTEXTUAL_INGRESS,
    RSHDP_CONTEXTUAL_INGRESS,
    SELLER_OMHDP_GDP_MIGRATION,
    CLAIMS_DISCOVERY_OMHDP_CTA_FEAT,
    ;

    override val trialName: String
        get() = name
}
