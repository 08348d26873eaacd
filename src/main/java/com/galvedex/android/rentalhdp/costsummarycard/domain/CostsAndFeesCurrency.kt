package com.galvedex.android.rentalhdp.costsummarycard.domain

/**
 * Currency of a listing's costs and fees.
 */
enum class CostsAndFeesCurrency {
    USD,
    CAD,
}
