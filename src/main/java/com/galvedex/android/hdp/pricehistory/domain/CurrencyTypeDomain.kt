package com.galvedex.android.hdp.pricehistory.domain

/**
 * The currency of a listing's price and tax history.
 */
enum class CurrencyTypeDomain {
    USD,
    CAD,
}
