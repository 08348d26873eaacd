package com.galvedex.android.bdp.ratingsAndReviews.domain

/**
 * One renter's review: when it was written, by whom, and its building and property manager
 * parts.
 */
data class DetailedReview(
    val created: String? = null,
    val reviewerName: String? = null,
    val buildingReview: Review? = null,
    val propertyManagerReview: Review? = null,
)
