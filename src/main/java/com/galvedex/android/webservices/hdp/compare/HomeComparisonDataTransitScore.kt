/*
 * Holds a nullable transit score that Moshi reads from the JSON key transit_score.
 */
package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeComparisonDataTransitScore(
    @Json(name = "transit_score")
    var transitScore: Int?
)
