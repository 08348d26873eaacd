/*
 * UI state with optional average ratings and DetailedReviewState reviews, which default to empty.
 */
package com.galvedex.android.bdp.ratingsandreviews.ui

data class BdpRatingsAndReviewsState(
    val averageBuildingRating: Double? = null,
    val averagePropertyManagerRating: Double? = null,
    val reviews: List<DetailedReviewState> = listOf()
)
