/*
 * Pairs footer text with an optional call-to-action button; both default to null.
 */
package com.galvedex.android.buyingpower.data

data class BuyingPowerOutcomeFooter(
    val footer: String? = null,
    val ctaButton: BuyingPowerCtaButton? = null,
)
