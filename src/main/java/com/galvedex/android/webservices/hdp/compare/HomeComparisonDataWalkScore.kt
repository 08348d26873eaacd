package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * The walk score of a compared home.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonDataWalkScore(
    val walkscore: Int?,
)
