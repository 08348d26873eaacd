package com.galvedex.android.rentalhdp.incomerestricted.domain

/** A listing's income-restricted disclaimer; type is null when the source type is unknown. */
data class IncomeRestrictedDisclaimerDomain(
    val customText: String?,
    val type: IncomeRestrictedDisclaimerType?,
)
