package com.galvedex.android.off.market.hdp.analytics.pub

/**
 * Where a listing-transparency call to action is shown: the off-market home page or the owner
 * dashboard.
 */
enum class CtaLocation {
    OMHDP,
    ODASH,
}
