package com.galvedex.android.buyingpower.data

/**
 * The interest rate row of the loan terms: its title, value and subtext, the rate's source and an
 * optional tooltip.
 */
data class BuyingPowerInterestRate(
    val title: String,
    val value: String,
    val subtext: String?,
    val icon: BuyingPowerZHLRatesSource?,
    val tooltip: BuyingPowerTooltip?,
)
