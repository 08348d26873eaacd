package com.galvedex.android.buyingpower.data

/**
 * The prompts of the finances group of the input collection screen, under the group's title.
 */
data class BuyingPowerFinancesPromptGroup(
    val typename: String,
    val title: String?,
    val prompts: List<BuyingPowerPrompt>,
)
