package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * The solar potential of a compared home.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonDataSolarPotentialJson(
    val sunScore: Double?,
)
