package com.galvedex.android.rentalhdp.costsummarycard.domain

/**
 * One fee option with an optional name and price, both defaulting to null.
 */
data class FeeOptionDomain(
    val displayName: String? = null,
    val priceAmount: PriceAmount? = null,
)
