/*
 * Turns one ratings-and-reviews state result, fixed at construction, into UI each time the module
 * composes: a loading placeholder while loading, the review hub on success, and nothing on error.
 * None of the expansion state, event handler, modifier, size or expand callbacks are used.
 */
package com.galvedex.android.bdp.ratingsandreviews.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.ratingsandreviews.ui.RatingsAndReviewsHubState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

internal class BdpRatingsAndReviewsModule(
    private val stateResult: HdpUiStateResult<RatingsAndReviewsHubState>,
) : HdpModuleType {

    override val triggerObject: String = "reviews_spoke"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((height: Int, width: Int) -> Unit)?,
        onModuleExpanded: (moduleIdentifierToScrollTo: Int) -> Unit
    ) {
        // Rebinding to a local val lets the branches smart-cast, so Success can read uiState.
        when (val stateResult = stateResult) {
            is HdpUiStateResult.Loading -> {
                RatingsAndReviewsLoading()
            }

            is HdpUiStateResult.Success -> {
                // An empty review list renders nothing, the same as Error.
                if (stateResult.uiState.data.reviews.isNotEmpty()) {
                    ReviewHub(stateResult.uiState)
                }
            }

            is HdpUiStateResult.Error -> {
            }
        }
    }
}
