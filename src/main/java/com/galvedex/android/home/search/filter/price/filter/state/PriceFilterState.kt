package com.galvedex.android.home.search.filter.price.filter.state

/** State of the price filter. */
data class PriceFilterState(
    val minPrice: Int = 0,
    val maxPrice: Int = 0,
    val minPercentage: Float = 0f,
    val maxPercentage: Float = 1f,
    val resultCount: Int = 0,
    val loading: Boolean = false,
    val forceCommitChange: Boolean = false,
    val isMonthly: Boolean = false,
    val histogramSupported: Boolean = true,
    val loadingIndicatorHistogramBuckets: List<HistogramBucket> = loadingIndicatorHistogramBucketsForSale,
    val histogramBuckets: List<HistogramBucket> = emptyList(),
)
