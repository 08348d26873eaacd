package com.galvedex.android.rentalhdp.costsummarycard.ui

/**
 * Represents the state of a price, which can be a single value, a range, or optional text.
 *
 * @property minPrice The minimum price.
 * @property maxPrice The maximum price for a range.
 * @property displayText Optional display text.
 */
data class PriceState(
    val minPrice: Double? = null,
    val maxPrice: Double? = null,
    val displayText: String? = null
)
