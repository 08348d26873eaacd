package com.galvedex.android.buyingpower.data

/**
 * The details screen's offer to save the buying power: heading, description, its button and an
 * optional footer.
 */
data class BuyingPowerSaveUpsell(
    val heading: String,
    val description: String,
    val ctaButton: BuyingPowerCtaButton,
    val footer: String?,
)
