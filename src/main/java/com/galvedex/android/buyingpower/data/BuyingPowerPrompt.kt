package com.galvedex.android.buyingpower.data

import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

/**
 * One prompt of the input collection screen: the input type and prompt text, with the
 * single-choice or the currency form the prompt takes (null for the other one).
 */
data class BuyingPowerPrompt(
    val typename: String,
    val type: BuyingPowerInputType,
    val prompt: String?,
    val buyingPowerSingleChoicePrompt: BuyingPowerSingleChoicePrompt?,
    val buyingPowerCurrencyChoicePrompt: BuyingPowerCurrencyPrompt?,
)
