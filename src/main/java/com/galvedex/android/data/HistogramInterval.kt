package com.galvedex.android.data

import com.squareup.moshi.JsonClass

/**
 * The histogram of one search [field] (for example "price") over the given [buckets].
 */
@JsonClass(generateAdapter = true)
data class HistogramInterval(
    val field: String,
    val buckets: List<HistogramBucket> = emptyList()
)
