package com.galvedex.android.bdp.ratingsandreviews.ui

import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Creates the ratings and reviews module of the building page.
 */
interface BdpRatingsAndReviewsModuleFactory {
    suspend fun create(stateResult: HdpUiStateResult<RatingsAndReviewsHubState>): HdpSpokeModule
}
