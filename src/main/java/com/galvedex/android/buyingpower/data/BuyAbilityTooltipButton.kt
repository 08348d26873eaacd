package com.galvedex.android.buyingpower.data

import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction

/**
 * The tooltip button of a prompt or value label: its icon and title, and the action a tap runs.
 */
data class BuyAbilityTooltipButton(
    val icon: String,
    val title: String,
    val buyAbilityNavAction: BuyAbilityNavAction?,
)
