package com.galvedex.android.hdp.marketsnapshot.view

/**
 * View state of the market snapshot module: the market type of the home's area and the button
 * that the module shows under it.
 */
data class MarketSnapshotState(
    val marketType: MarketType,
    val areaLabel: String?,
    val ctaType: CtaType? = null,
) {
    /**
     * What the module's button offers the owner.
     */
    enum class CtaType {
        ClaimYourHome,
        YourHome,
        ViewHomeownerTools,
        ExploreSellingOptions,
    }
}
