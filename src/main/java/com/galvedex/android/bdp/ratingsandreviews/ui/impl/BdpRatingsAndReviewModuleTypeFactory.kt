/*
 * Wraps the ratings and reviews hub state result in a BdpRatingsAndReviewsModule, the module type
 * the HDP framework receives for that spoke.
 */
package com.galvedex.android.bdp.ratingsandreviews.ui.impl

import com.galvedex.android.bdp.ratingsandreviews.ui.RatingsAndReviewsHubState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

/**
 * Creates the hub module of the building's ratings and reviews spoke.
 */
class BdpRatingsAndReviewModuleTypeFactory @Inject constructor() :
    HdpModuleTypeFactory<HdpUiStateResult<RatingsAndReviewsHubState>> {
    /**
     * Creates a new module on each call. The state result is passed through unchanged, whatever
     * its outcome.
     */
    override fun create(state: HdpUiStateResult<RatingsAndReviewsHubState>): HdpModuleType =
        BdpRatingsAndReviewsModule(state)
}
