package com.galvedex.android.rentalhdp.costsummarycard.domain

/**
 * Fee kinds the cost cards treat specially; every other fee type is UNKNOWN. CUSTOM fees are told
 * apart by their names.
 */
enum class CostFeeType {
    BASE_RENT,
    FIRST_MONTHS_RENT,
    CUSTOM,
    UNKNOWN,
}
