package com.galvedex.android.ui.base.analytics

/**
 * Which price a search filter's price range is in, as analytics reports it: list price, monthly
 * payment or rent.
 */
enum class REUIPriceFilterOption {
    LIST_PRICE,
    MONTHLY_PRICE,
    RENT_PRICE
}
