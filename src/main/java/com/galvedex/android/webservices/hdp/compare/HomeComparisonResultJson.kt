package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * The home-comparison response: its data, absent when the query failed.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonResultJson(
    val data: HomeComparisonDataJson?,
)
