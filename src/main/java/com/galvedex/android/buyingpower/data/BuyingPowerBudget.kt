/*
 * Holds a titled list of budget items with an optional error and edit button; leaving budgetItems
 * out fills it from initialBuyingPowerBudgetItem().
 */
package com.galvedex.android.buyingpower.data

import com.galvedex.android.buyingpower.data.providers.detailview.initialBuyingPowerBudgetItem

data class BuyingPowerBudget (
    val title: String,
    val budgetItems: List<BuyingPowerBudgetItem> = initialBuyingPowerBudgetItem(),
    val error: BuyingPowerError?,
    val editButton: BuyingPowerCtaButton? = null,
    val creditAndDebts: BuyingPowerCreditAndDebts? = null
)
