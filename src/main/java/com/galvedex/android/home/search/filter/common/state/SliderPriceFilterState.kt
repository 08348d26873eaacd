package com.galvedex.android.home.search.filter.common.state

/**
 * Holds slider price filter section state.
 */
data class SliderPriceFilterState(
    val priceType: PriceType = PriceType.LIST_PRICE,
    val minPrice: Int = 0,
    val maxPrice: Int = 0
)
