package com.galvedex.android.data

import com.squareup.moshi.JsonClass

/**
 * One bar of a search histogram: the value range from [start] to [end] (open when null) and how
 * many results fall in it.
 */
@JsonClass(generateAdapter = true)
data class HistogramBucket(
    val start: Int? = null,
    val end: Int? = null,
    val count: Int? = null
)
