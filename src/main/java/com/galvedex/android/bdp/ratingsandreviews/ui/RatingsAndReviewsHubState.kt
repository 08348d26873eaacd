package com.galvedex.android.bdp.ratingsandreviews.ui

/**
 * The ratings and reviews module of the building page: its title and its ratings and reviews.
 */
data class RatingsAndReviewsHubState(
    val title: String,
    val data: BdpRatingsAndReviewsState,
)
