/*
 * Builds contiguous price ranges for the for-sale and monthly sliders, then pairs each range by
 * position with a fixed count list to make placeholder histograms shown while loading.
 */
package com.galvedex.android.home.search.filter.price.filter.state

/**
 * Yields 57 buckets: one starting bucket, 18+10+10+12+5 generated ones, and one open-ended top
 * bucket capped at Int.MAX_VALUE.
 */
val defaultForSalePriceBuckets: ArrayList<PriceSliderBucket> =
    arrayListOf<PriceSliderBucket>().apply {
        // Start from 0 and jump to $50,000
        add(PriceSliderBucket(0, 50_000))

        // Generate buckets for other price ranges
        listOf(
            Triple(50_000, 500_000, 25_000),
            Triple(500_000, 1_000_000, 50_000),
            Triple(1_000_000, 2_000_000, 100_000),
            Triple(2_000_000, 5_000_000, 250_000),
            Triple(5_000_000, 10_000_000, 1_000_000),
        ).forEach { (start, end, step) ->
            for (i in start until end step step) {
                // Each bucket ends where the next begins, so 50,000 with step 25,000 gives
                // 50,000–75,000 through 475,000–500,000, leaving no gaps.
                add(PriceSliderBucket(i, i + step))
            }
        }

        // Add the final bucket for $10,000,000 and above
        add(PriceSliderBucket(10_000_000, Int.MAX_VALUE))
    }

/**
 * Yields 36 buckets: one starting bucket, 25+4+5 generated ones, and one open-ended top bucket.
 */
val defaultMonthlyPriceBuckets: ArrayList<PriceSliderBucket> =
    arrayListOf<PriceSliderBucket>().apply {
        // Start from 0 and jump to $500
        add(PriceSliderBucket(0, 500))

        // Generate buckets for other price ranges
        listOf(
            Triple(500, 3_000, 100),
            Triple(3_000, 5_000, 500),
            Triple(5_000, 10_000, 1_000),
        ).forEach { (start, end, step) ->
            for (i in start until end step step) {
                add(PriceSliderBucket(i, i + step))
            }
        }

        // Add the final bucket for $10,000 and above
        add(PriceSliderBucket(10_000, Int.MAX_VALUE))
    }

// Fixed per-bucket counts shown by the histogram while results are loading, indexed by bucket position
private val loadingIndicatorCounts: List<Int> = listOf(
    0, 0, 4, 4, 8, 8, 8, 12, 8, 12,
    8, 20, 16, 32, 24, 32, 44, 52, 40, 56,
    68, 80, 80, 64, 52, 56, 44, 40, 28, 36,
    28, 20, 16, 20, 24, 16, 12, 16, 8, 12,
    8, 12, 16, 8, 8, 4, 4, 4, 4, 4,
    4, 0, 0, 0, 0, 0, 0,
)

/**
 * The count list has exactly 57 entries, one per for-sale bucket; adding buckets without adding
 * counts throws on indexing.
 */
val loadingIndicatorHistogramBucketsForSale: List<HistogramBucket> =
    defaultForSalePriceBuckets.mapIndexed { index, bucket ->
        HistogramBucket(bucket.minPrice, bucket.maxPrice, loadingIndicatorCounts[index])
    }

/**
 * Only the first 36 counts are used here.
 */
val loadingIndicatorHistogramBucketsMonthly: List<HistogramBucket> =
    defaultMonthlyPriceBuckets.mapIndexed { index, bucket ->
        HistogramBucket(bucket.minPrice, bucket.maxPrice, loadingIndicatorCounts[index])
    }
