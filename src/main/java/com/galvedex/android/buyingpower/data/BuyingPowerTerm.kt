package com.galvedex.android.buyingpower.data

/**
 * One row of the loan terms, with its label and value.
 */
data class BuyingPowerTerm(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabel,
)
