package com.galvedex.android.buyingpower.data

/**
 * The details screen's "about you" section: its title, the user's inputs and the button that
 * edits them.
 */
data class BuyingPowerAboutYou(
    val title: String,
    val userInputs: List<BuyingPowerUserInput>,
    val ctaButton: BuyingPowerCtaButton,
)
