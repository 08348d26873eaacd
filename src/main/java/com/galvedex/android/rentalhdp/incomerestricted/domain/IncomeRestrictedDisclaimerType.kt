package com.galvedex.android.rentalhdp.incomerestricted.domain

/** The kind of income-restricted disclaimer a listing carries. */
enum class IncomeRestrictedDisclaimerType {
    HUD,
    CUSTOM,
}
