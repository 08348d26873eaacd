package com.galvedex.android.propertycard

/**
 * Inputs for presenting a total monthly price on a property card.
 */
class TotalMonthlyPricePropertyCardDomain(
    val stateCode: String,
    // True when the shown monthly price already includes a required monthly fee.
    val priceIncludesRequiredMonthlyFees: Boolean
)
