/*
 * Domain part holding average building and manager ratings plus detailed reviews, all null or
 * empty by default.
 */
package com.galvedex.android.bdp.ratingsAndReviews.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class BdpRatingsAndReviewsDomain (
    val averageBuildingRating: Double? = null,
    val averagePropertyManagerRating: Double? = null,
    val reviews: List<DetailedReview> = listOf()
): DomainPart
