/*
 * Holds a building's average rating and review count, each of which may be null.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewsInfo(
    val averageBuildingRating: Double?,
    val reviewsCount: Int?
)
