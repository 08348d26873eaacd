package com.galvedex.android.bdp.listingAttribution.ui.state

/**
 * The listing agent's rating: the 0–5 average and, when known, the review count and where the
 * reviews are.
 */
data class BdpListingAttributionRatingState(
    val ratingAverage: Float,
    val reviewsUrl: String? = null,
    val reviewCount: Int? = null,
)
