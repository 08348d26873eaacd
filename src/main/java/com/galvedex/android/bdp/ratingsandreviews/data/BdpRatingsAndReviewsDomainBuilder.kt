package com.galvedex.android.bdp.ratingsandreviews.data

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment
import com.galvedex.android.bdp.ratingsAndReviews.domain.BdpRatingsAndReviewsDomain

/**
 * Converts the building's reviews from the query into their domain part.
 */
interface BdpRatingsAndReviewsDomainBuilder {
    fun convertToDomain(data: BuildingReviewsFragment?): BdpRatingsAndReviewsDomain?
}
