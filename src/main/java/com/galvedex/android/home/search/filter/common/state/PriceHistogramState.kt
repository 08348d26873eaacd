/*
 * Immutable price histogram state whose defaults describe a disabled, idle histogram with zero
 * results and no buckets.
 */
package com.galvedex.android.home.search.filter.common.state

import com.galvedex.android.data.HistogramBucket

data class PriceHistogramState(
    val isPriceHistogramEnabled: Boolean = false,
    val isPriceHistogramLoading: Boolean = false,
    val resultCount: Int = 0,
    val forceCommitChange: Boolean = false,
    val priceHistogram: List<HistogramBucket> = listOf(),
)
