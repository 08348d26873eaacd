package com.galvedex.android.home.search.filter.price.filter.state

/**
 * One step of the price slider, from [minPrice] up to [maxPrice] (Int.MAX_VALUE for the open top).
 */
data class PriceSliderBucket(
    val minPrice: Int,
    val maxPrice: Int,
)
