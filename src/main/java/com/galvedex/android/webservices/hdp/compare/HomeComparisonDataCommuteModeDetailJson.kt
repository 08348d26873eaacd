package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * One commute mode and how long it takes.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonDataCommuteModeDetailJson(
    val name: String?,
    val duration: HomeComparisonDataCommuteDurationJson?,
)
