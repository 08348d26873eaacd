package com.galvedex.android.buyingpower.data

/**
 * The details screen's save button with the footer text under it.
 */
data class BuyingPowerSaveButtonFooter(
    val ctaButton: BuyingPowerCtaButton,
    val footer: String,
)
