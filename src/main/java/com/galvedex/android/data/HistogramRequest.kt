package com.galvedex.android.data

import com.squareup.moshi.JsonClass

/**
 * Asks a property search to count its results over [interval]'s buckets.
 */
@JsonClass(generateAdapter = true)
data class HistogramRequest(
    val interval: HistogramInterval? = null
)
