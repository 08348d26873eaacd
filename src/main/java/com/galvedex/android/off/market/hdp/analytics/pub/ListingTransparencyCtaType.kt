package com.galvedex.android.off.market.hdp.analytics.pub

/**
 * The ways-to-sell calls to action whose clicks the listing-transparency analytics tell apart.
 */
enum class ListingTransparencyCtaType {
    PARTNER_AGENT_CTA,
    SELL_YOUR_OWN_CTA,
    SELL_YOUR_SELF_CTA,
}
