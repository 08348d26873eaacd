package com.galvedex.android.rentalhdp.costsummarycard.domain

/**
 * Holds a price as optional display text plus optional numeric minimum and maximum values.
 */
data class PriceAmount(
    val displayText: String?,
    val min: Double?,
    val max: Double?,
)
