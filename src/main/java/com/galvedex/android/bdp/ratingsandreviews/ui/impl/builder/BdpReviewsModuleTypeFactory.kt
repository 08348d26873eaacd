/*
 * Wraps a ratings and reviews hub state as an HDP module type whose composable passes that state's
 * review list to Reviews.
 */
package com.galvedex.android.bdp.ratingsandreviews.ui.impl.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.ratingsandreviews.ui.RatingsAndReviewsHubState
import com.galvedex.android.bdp.ratingsandreviews.ui.impl.Reviews
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * HDP module type showing the BDP reviews
 */
class BdpReviewsModuleTypeFactory(
    private val data: RatingsAndReviewsHubState
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        clickTracker: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The review list is read on each composition from the state held since construction. No
        // card or modifier is applied here.
        Reviews(data.data.reviews)
    }
}
