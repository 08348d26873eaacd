package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * A commute from a compared home.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonDataCommuteJson(
    val commuteDetails: HomeComparisonDataCommuteDetailJson?,
)
