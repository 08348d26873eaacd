package com.galvedex.android.hdp.pricehistory.ui

/**
 * The tabs of the price and tax history hub.
 */
enum class PriceAndTaxHistoryTab {
    PriceHistory,
    TaxHistory,
}
