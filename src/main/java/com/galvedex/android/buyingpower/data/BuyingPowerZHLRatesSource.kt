package com.galvedex.android.buyingpower.data

/**
 * Where a buying power interest rate comes from, as the screens tell it apart; UNKNOWN__ is a
 * source this app does not know.
 */
enum class BuyingPowerZHLRatesSource {
    ZGMI,
    ZHL,
    UNKNOWN__,
}
