package com.galvedex.android.buyingpower.data

/**
 * The tooltip button of the credit and debts row: its title and body, and the button the tooltip
 * offers.
 */
data class BuyingPowerCtaTooltip(
    val title: String,
    val body: String?,
    val ctaButton: BuyingPowerCtaButton,
)
