package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * A commute duration as a number and as text.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonDataCommuteDurationJson(
    val value: Int?,
    val text: String?,
)
