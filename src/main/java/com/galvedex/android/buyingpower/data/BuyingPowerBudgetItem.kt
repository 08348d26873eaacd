package com.galvedex.android.buyingpower.data

/**
 * One item of the details screen's budget: the currency prompt the user can edit.
 */
data class BuyingPowerBudgetItem(
    val __typename: String,
    val buyingPowerCurrencyPromptFragment: BuyingPowerCurrencyPromptFragment,
)
