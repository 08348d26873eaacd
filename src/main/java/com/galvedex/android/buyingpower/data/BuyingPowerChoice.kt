package com.galvedex.android.buyingpower.data

/**
 * One option of a single-choice or location prompt, with the label shown and the value sent.
 */
data class BuyingPowerChoice(
    val typename: String,
    val label: String?,
    val value: String?,
)
