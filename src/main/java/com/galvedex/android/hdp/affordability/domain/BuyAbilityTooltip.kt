package com.galvedex.android.hdp.affordability.domain

/**
 * The tooltip beside the BuyAbility spoke title.
 */
data class BuyAbilityTooltip(
    val title: String?,
    val heading: String?,
    val body: String?,
)
