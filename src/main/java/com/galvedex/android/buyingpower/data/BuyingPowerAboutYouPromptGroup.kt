package com.galvedex.android.buyingpower.data

/**
 * The prompts of an about-you group of the input collection screen, under the group's title.
 */
data class BuyingPowerAboutYouPromptGroup(
    val typename: String,
    val title: String?,
    val prompts: List<BuyingPowerPrompt>,
)
