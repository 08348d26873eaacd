package com.galvedex.android.hdp.affordability.ui

/**
 * One monthly payment label of the BuyAbility spoke: its title and its formatted amount.
 */
data class BuyAbilityPaymentLabel(
    val title: String,
    val value: String,
)
