package com.galvedex.android.hdp.framework.ui.compose.buyabilitypill

/**
 * What the buyability pill shows: its label, the affordability tier that picks its look, and
 * whether it is drawn as a pill or as plain text.
 */
data class BuyAbilityPillState(
    val label: String?,
    val type: BuyAbilityPillType,
    val displayType: BuyAbilityPillDisplayType,
)
