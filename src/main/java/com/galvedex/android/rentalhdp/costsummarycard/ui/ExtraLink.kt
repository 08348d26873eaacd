package com.galvedex.android.rentalhdp.costsummarycard.ui

/**
 * A link shown under the cost cards, such as the rent Zestimate or market trends page.
 */
data class ExtraLink(
    val title: String,
    val url: String,
)
