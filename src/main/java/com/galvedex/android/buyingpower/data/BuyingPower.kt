package com.galvedex.android.buyingpower.data

/**
 * The buying power figure of the details hero, with its label.
 */
data class BuyingPower(
    val typeName: String,
    val buyingPowerValueLabel: BuyingPowerValueLabel,
)
