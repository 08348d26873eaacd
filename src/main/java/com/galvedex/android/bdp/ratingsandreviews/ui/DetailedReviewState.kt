package com.galvedex.android.bdp.ratingsandreviews.ui

/**
 * UI form of a renter's review.
 */
data class DetailedReviewState(
    val created: String = "",
    val reviewerName: String = "",
    val buildingReview: ReviewState? = null,
    val propertyManagerReview: ReviewState? = null,
)
