package com.galvedex.android.professionalprofile.profilehub

/**
 * The professional's reviews on the hub: the review label and the average rating. The hub shows
 * them only when both are present.
 */
data class ReviewsState(
    val reviewsText: String? = null,
    val reviewsAverage: Float? = null,
)
