package com.galvedex.android.buyingpower.data

/**
 * The details screen's loan section: its title and description, the maximum amounts, the interest
 * rate, the term rows, a footer and its button.
 */
data class BuyingPowerLoanTerms(
    val title: String,
    val maxAmounts: List<BuyingPowerValueLabel>?,
    val description: String,
    val interestRate: BuyingPowerInterestRate?,
    val terms: List<BuyingPowerTerm>,
    val footer: String,
    val ctaButton: BuyingPowerCtaButton,
)
