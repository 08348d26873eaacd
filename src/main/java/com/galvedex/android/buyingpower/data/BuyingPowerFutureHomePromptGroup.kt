package com.galvedex.android.buyingpower.data

/**
 * The prompts of the future home group of the input collection screen, under the group's title.
 */
data class BuyingPowerFutureHomePromptGroup(
    val typename: String,
    val title: String?,
    val prompts: List<BuyingPowerPrompt>,
)
