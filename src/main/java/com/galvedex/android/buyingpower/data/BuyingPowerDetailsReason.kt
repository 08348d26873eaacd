package com.galvedex.android.buyingpower.data

/**
 * One reason an error view gives for why no buying power could be worked out.
 */
data class BuyingPowerDetailsReason(
    val label: String,
    val description: String?,
)
