/*
 * Wraps a ratings and reviews hub state as an HDP module type whose composable shows the building
 * and property manager average ratings inside a full-width spoke card. The state is supplied at
 * construction and read on each composition.
 */
package com.galvedex.android.bdp.ratingsandreviews.ui.impl.builder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.ratingsandreviews.ui.RatingsAndReviewsHubState
import com.galvedex.android.bdp.ratingsandreviews.ui.impl.Ratings
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * HDP module type showing the BDP ratings in a spoke card
 */
class BdpRatingsModuleTypeFactory(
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
        val bdpState = data.data
        // The caller's modifier goes on the card, with full width added. The inner ratings get a
        // fresh modifier that carries only the default spacing as padding, so none of the caller's
        // modifier reaches them.
        HdpSpokeCard(modifier = modifier.fillMaxWidth()) {
            Ratings(bdpState.averageBuildingRating, bdpState.averagePropertyManagerRating,
                Modifier.padding(Constellation.size.spacing.default))
        }
    }
}
