package com.galvedex.android.home.search.filter.common.state

/**
 * Which price the price filter works on.
 */
enum class PriceType {
    LIST_PRICE,
    MONTHLY_PRICE,
    RENT_PRICE,
}
