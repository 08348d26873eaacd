package com.galvedex.android.home.search.filter.price.filter.state

/**
 * One bar of the price histogram: [count] listings priced from [minPrice] to [maxPrice].
 */
data class HistogramBucket(
    val minPrice: Int,
    val maxPrice: Int,
    val count: Int,
)
