package com.galvedex.android.bdp.ratingsandreviews.ui

import com.galvedex.android.bdp.ratingsAndReviews.domain.BdpRatingsAndReviewsDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Builds the ratings and reviews module state from its domain part.
 */
interface BdpRatingsAndReviewsStateBuilder {
    fun build(domain: DomainPartResult<BdpRatingsAndReviewsDomain>): HdpUiStateResult<RatingsAndReviewsHubState>
}
