package com.galvedex.android.buyingpower.data

/**
 * The outcome screen's view: its navigation title, the inputs the server used, and its hero,
 * budget and footer sections.
 */
data class BuyingPowerOutcomeView(
    val navigationTitle: String?,
    val inputs: BuyingPowerInputs,
    val hero: BuyingPowerOutcomeHero?,
    val budget: BuyingPowerOutcomeBudget?,
    val footer: BuyingPowerOutcomeFooter?,
)
