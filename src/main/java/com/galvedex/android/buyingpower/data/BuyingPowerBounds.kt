package com.galvedex.android.buyingpower.data

/**
 * The bounds of a currency prompt, with the error text shown when a value falls outside them and
 * an optional icon.
 */
data class BuyingPowerBounds(
    val lowerBound: Double?,
    val upperBound: Double?,
    val error: String?,
    val icon: String?,
)
