/*
 * Immutable holder for a budget breakdown's heading, feedback and value-label items, each
 * defaulting to null.
 */
package com.galvedex.android.buyingpower.data

data class BuyingPowerOutcomeBudgetBreakdown(
    val heading: String? = null,
    val feedback: String? = null,
    val staticItems: List<BuyingPowerValueLabel>? = null,
)
