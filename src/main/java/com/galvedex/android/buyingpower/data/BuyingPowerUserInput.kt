package com.galvedex.android.buyingpower.data

/**
 * One row of the details screen's "about you" section: a value the user gave, with its label.
 */
data class BuyingPowerUserInput(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabel,
)
